package app.databinding2;

/**
 * Ids of the bindable properties that this package's beans and bindings name. The numbers are
 * those of the app module's table (app.codes2.DataBinderMapperImpl), which the generated bindings
 * compare against; names that the table lacks follow it from 799 on, in the order of their names.
 */
public class BR {
    public static final int _all = 0;
    public static final int address = 32;
    public static final int dkey = 253;
    public static final int item = 371;
    public static final int name = 468;
    public static final int query = 846;
    public static final int type = 753;
}
