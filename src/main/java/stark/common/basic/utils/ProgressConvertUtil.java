/*
 * Converts a value within a range into a progress bar position.
 */
package stark.common.basic.utils;

public class ProgressConvertUtil {

    /**
     * Maps value in [min, max] onto [0, maxProgress]; an empty range (max <= min) gives 0.
     */
    public static int value2Progress(int value, int min, int max, int maxProgress) {
        if (max <= min) {
            return 0;
        }
        // Value 15 in [10, 20] with maxProgress 100 gives 5 * 100 / 10 = 50. Integer division
        // drops any fraction.
        return (value - min) * maxProgress / (max - min);
    }
}
