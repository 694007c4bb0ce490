// Stand-in for the picture selector library's request options: how many pictures may and must be picked.
package selector;

public class SelectOptions {
    // most pictures kept
    public int maxCount = 1;
    // fewest pictures accepted
    public int minCount = 1;
}
