/*
 * The listener slot is static, so every subclass shares one callback.
 */
package base;

import stark.common.basic.inf.IRetCallback;

/**
 * Base of the item models; its static slot holds the last puzzle callback set.
 */
public abstract class BaseEntity {
    public static IRetCallback listener;
}
