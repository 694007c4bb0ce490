/*
 * Holds one static Counter, created once at class load and shared.
 */
package constants;

import shared.Counter;

public abstract class Constants {
    public static final Counter sharedCounter = new Counter(19);
}
