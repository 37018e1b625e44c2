package app.ui.dialog;

/**
 * What a pick of query filters reports: FilterDialog hands on the picks, as QueryAdapter's
 * selected JSON, or the reset of every pick.
 */
public class TypeSelectDialog {

    public interface OnTypeSelectListener {
        void onTypeChosen(String type);

        void onReset();
    }
}
