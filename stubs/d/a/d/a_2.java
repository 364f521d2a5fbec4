// Stand-in for the lucky-wheel library's slot item (outside code that can't be had here).
package d.a.d;

public class a_2 {
    /** The slot's text. */
    public String a;
    /** The slot's colour. */
    public int d;
}
