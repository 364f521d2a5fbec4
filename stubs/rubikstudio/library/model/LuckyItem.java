// Stand-in for the lucky-wheel library's slot item (outside code that can't be had here).
package rubikstudio.library.model;

public class LuckyItem {
    /** The slot's text. */
    public String topText;
    /** The slot's colour. */
    public int color;
}
