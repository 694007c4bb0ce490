/*
 * Abstract subtype of BaseEntity that adds no fields or behaviour.
 */
package ui.model;

import base.BaseEntity;

public abstract class AbstractItem extends BaseEntity {
    public AbstractItem() {
    }
}
