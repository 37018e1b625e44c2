package app;

/**
 * Ids of the bindable properties that this package's beans and bindings name. The numbers are
 * those of the app module's table (app.codes2.DataBinderMapperImpl), which the generated bindings
 * compare against; names that the table lacks follow it from 799 on, in the order of their names.
 */
public class BR {
    public static final int _all = 0;
    public static final int addSearchResp = 863;
    public static final int address = 32;
    public static final int addressDetail = 864;
    public static final int cardRate = 865;
    public static final int cfcaInfo = 866;
    public static final int checked = 152;
    public static final int dvalue = 258;
    public static final int enabled = 823;
    public static final int isCreateMerEsign = 335;
    public static final int isCreateMerHsign = 336;
    public static final int item = 371;
    public static final int leftResId = 383;
    public static final int merchantRate = 867;
    public static final int model = 839;
    public static final int name = 468;
    public static final int query = 846;
    public static final int rightIcon = 603;
    public static final int rightTitle = 604;
    public static final int title = 713;
    public static final int titleBean = 714;
    public static final int typeModel = 754;
    public static final int value = 782;
    public static final int workOrderBean = 868;
    public static final int workOrderOpinion = 869;
}
