/*
 * Abstract BaseEntity subtype whose label is fixed at construction.
 */
package ui.model;

import base.BaseEntity;

public abstract class NamedBase extends BaseEntity {
    public final String label;

    public NamedBase(String label) {
        this.label = label;
    }
}
