/*
 * A value object: every field is final and set only in the constructor.
 */
package flc.ast.bean.picEdit;

/**
 * A choice in a popup list: its name, icon and a number (a crop ratio or a delay).
 */
public class MyCutBean {
    private final String name;
    private final int icon;
    /**
     * A float, so crop ratios such as 0.75 fit; a delay is stored here as a whole number.
     */
    private final float ratio;

    public MyCutBean(String name, int icon, float ratio) {
        this.name = name;
        this.icon = icon;
        this.ratio = ratio;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public float getRatio() {
        return ratio;
    }
}
