// Stand-in for the picture selector library's request options: how many pictures may and must be picked.
package J1;

public class b_2 {
    // most pictures kept
    public int a = 1;
    // fewest pictures accepted
    public int b = 1;
}
