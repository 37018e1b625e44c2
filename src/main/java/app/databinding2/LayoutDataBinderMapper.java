/*
 * Resolves data-binding layouts for this module. A layout resource id becomes a small index
 * through viewIdToLayoutId, the index selects one switch branch in getDataBinder, and that branch
 * checks the root view's tag string before building the matching binding object. getLayoutId goes
 * the other way, from a tag string to the resource id through LayoutNameMap, and
 * convertBrIdToString turns a numeric binding id into a name through IdNameMap. All three tables
 * are static and are filled once, when their class loads. Adding a layout means keeping four
 * places in step: a constant, a put in the static block, a switch case and a LayoutNameMap entry.
 */
package app.databinding2;

import app.databinding2.R;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.core.databinding2.binding.ActivityAddResultBinding;
import app.core.databinding2.binding.ActivityAddressManagerBinding;
import app.core.databinding2.binding.ActivityBankBranchBinding;
import app.core.databinding2.binding.ActivityBankSelectBinding;
import app.core.databinding2.binding.ActivityCommonFaceBinding;
import app.core.databinding2.binding.ActivityCommonResultBinding;
import app.binding.ActivityCommonWebBindingImpl;
import app.core.databinding2.binding.ActivityImagePreviewBinding;
import app.core.databinding2.binding.ActivityJpushWakeBinding;
import app.core.databinding2.binding.ActivityScannerBinding;
import app.core.databinding2.binding.ActivitySimpleListBinding;
import app.core.databinding2.binding.ActivityUploadPhotoBinding;
import app.core.databinding2.binding.ActivityUploadTerminalPhotoBinding;
import app.binding.AddressEditBindingImpl;
import app.binding.AddressManagerItemBindingImpl;
import app.binding.BankTypeItemBindingImpl;
import app.binding.BottomMenuItemBindingImpl;
import app.core.databinding2.binding.CommonBottomMenuItemBinding;
import app.core.databinding2.binding.CommonMicroMerchantBottomMenuItemBinding;
import app.binding.EmptyActivityBindingImpl;
import app.binding.FragmentBaseBindingImpl;
import app.core.databinding2.binding.LayoutDialogCaptchaBinding;
import app.core.databinding2.binding.LayoutDialogPrivateBinding;
import app.core.databinding2.binding.LayoutDialogWebviewUserBinding;
import app.core.databinding2.binding.LayoutQueryItemContentBinding;
import app.core.databinding2.binding.LayoutQueryItemSingleInputBinding;
import app.core.databinding2.binding.LayoutQueryItemTimeBinding;
import app.core.databinding2.binding.LayoutQueryItemTitleBinding;
import app.core.databinding2.binding.LayoutQuerySingleSelectTitleBinding;
import app.core.databinding2.binding.LayoutQueryTerminalFilterButtonBinding;
import app.core.databinding2.binding.LayoutQueryTerminalItemContentBinding;
import app.core.databinding2.binding.LayoutQueryTypeSelectItemContentBinding;
import app.core.databinding2.binding.LayoutSnListBinding;
import app.core.databinding2.binding.ListitemBankBranchBinding;
import app.binding.PermissionGuideBindingImpl;
import app.binding.PhotoLottieBindingImpl;
import app.binding.QueryProductItemBindingImpl;
import app.binding.QuerySingleSelectItemBindingImpl;
import app.binding.QuerySingleSelectTerminalItemContentBindingImpl;
import app.binding.QueryTerminalTitleBindingImpl;
import app.core.databinding2.binding.QueryTimeFragmentBinding;
import app.binding.QueryTimeMonthBindingImpl;
import app.binding.ScanResultBindingImpl;
import app.binding.SelectItemBinding;
import app.binding.SnListItemBindingImpl;
import app.binding.TitleBarBinding;
import app.binding.WebviewUserDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper contract. Instances hold no fields of their own, so
 * every method reads only the static tables declared in this class and its two nested classes, and
 * any instance answers the same way as any other.
 */
public class LayoutDataBinderMapper extends DataBinderMapper {
    /**
     * Index 27, stored for R.layout.layout_dialog_private. Its switch branch builds
     * LayoutDialogPrivateBinding when the tag is "layout/layout_dialog_private_0". The constants
     * are declared out of numeric order, which changes nothing, because only their values are read
     * by the switch and matched against the static block.
     */
    public static final int LAYOUT_LAYOUTDIALOGPRIVATE = 27;

    /**
     * Index 28, stored for R.layout.layout_dialog_webview. Its branch returns
     * WebviewUserDialogBindingImpl, while index 29 returns LayoutDialogWebviewUserBinding, so
     * check the case body, not the class name, before editing either branch.
     */
    public static final int LAYOUT_LAYOUTDIALOGWEBVIEW = 28;

    /**
     * Index 29, stored for R.layout.layout_dialog_webview_user. It is answered with
     * LayoutDialogWebviewUserBinding once the tag equals "layout/layout_dialog_webview_user_0"
     * exactly.
     */
    public static final int LAYOUT_LAYOUTDIALOGWEBVIEWUSER = 29;

    /**
     * Index 30, stored for R.layout.layout_query_item_content. Its branch builds
     * LayoutQueryItemContentBinding.
     */
    public static final int LAYOUT_LAYOUTQUERYITEMCONTENT = 30;

    /**
     * Index 31, stored for R.layout.layout_query_item_single_input. Its branch builds
     * LayoutQueryItemSingleInputBinding.
     */
    public static final int LAYOUT_LAYOUTQUERYITEMSINGLEINPUT = 31;

    /**
     * Index 32, stored for R.layout.layout_query_item_time and answered with
     * LayoutQueryItemTimeBinding. Its tag differs from index 33's only by "_month", but equals()
     * compares whole strings, so neither branch accepts the other's tag.
     */
    public static final int LAYOUT_LAYOUTQUERYITEMTIME = 32;

    /**
     * Index 33, stored for R.layout.layout_query_item_time_month. Its branch builds
     * QueryTimeMonthBindingImpl.
     */
    public static final int LAYOUT_LAYOUTQUERYITEMTIMEMONTH = 33;

    /**
     * Index 34, stored for R.layout.layout_query_item_title. Its branch builds
     * LayoutQueryItemTitleBinding.
     */
    public static final int LAYOUT_LAYOUTQUERYITEMTITLE = 34;

    /**
     * Index 35, stored for R.layout.layout_query_product_item_content. Its branch builds
     * QueryProductItemBindingImpl.
     */
    public static final int LAYOUT_LAYOUTQUERYPRODUCTITEMCONTENT = 35;

    /**
     * Index 36, stored for R.layout.layout_query_single_select_item_content. Its branch builds
     * QuerySingleSelectItemBindingImpl.
     */
    public static final int LAYOUT_LAYOUTQUERYSINGLESELECTITEMCONTENT = 36;

    /**
     * Index 37, stored for R.layout.layout_query_single_select_terminal_item_content. Its branch
     * builds QuerySingleSelectTerminalItemContentBindingImpl.
     */
    public static final int LAYOUT_LAYOUTQUERYSINGLESELECTTERMINALITEMCONTENT = 37;

    /**
     * Index 38, stored for R.layout.layout_query_single_select_title. Its branch builds
     * LayoutQuerySingleSelectTitleBinding.
     */
    public static final int LAYOUT_LAYOUTQUERYSINGLESELECTTITLE = 38;

    /**
     * Index 39, stored for R.layout.layout_query_terminal_filter_button. Its branch builds
     * LayoutQueryTerminalFilterButtonBinding.
     */
    public static final int LAYOUT_LAYOUTQUERYTERMINALFILTERBUTTON = 39;

    /**
     * Index 40, stored for R.layout.layout_query_terminal_item_content. Its branch builds
     * LayoutQueryTerminalItemContentBinding.
     */
    public static final int LAYOUT_LAYOUTQUERYTERMINALITEMCONTENT = 40;

    /**
     * Index 41, stored for R.layout.layout_query_terminal_title. Its branch builds
     * QueryTerminalTitleBindingImpl.
     */
    public static final int LAYOUT_LAYOUTQUERYTERMINALTITLE = 41;

    /**
     * Index 42, stored for R.layout.layout_query_type_select_item_content. Its branch builds
     * LayoutQueryTypeSelectItemContentBinding.
     */
    public static final int LAYOUT_LAYOUTQUERYTYPESELECTITEMCONTENT = 42;

    /**
     * Index 43, stored for R.layout.layout_sn_list. Its branch builds LayoutSnListBinding.
     */
    public static final int LAYOUT_LAYOUTSNLIST = 43;

    /**
     * Index 44, stored for R.layout.listitem_bank_branch. Its branch builds
     * ListitemBankBranchBinding.
     */
    public static final int LAYOUT_LISTITEMBANKBRANCH = 44;

    /**
     * Index 45, stored for R.layout.listitem_select. Its branch builds SelectItemBinding.
     */
    public static final int LAYOUT_LISTITEMSELECT = 45;

    /**
     * Index 46, stored for R.layout.listitem_sn. Its branch builds SnListItemBindingImpl.
     */
    public static final int LAYOUT_LISTITEMSN = 46;

    /**
     * Index 47 is the highest index and the last put in the static block; it is answered with
     * QueryTimeFragmentBinding. The resource, the tag literal and the LayoutNameMap key all spell
     * queryt_time_fragment, so renaming one means renaming all three.
     */
    public static final int LAYOUT_QUERYTTIMEFRAGMENT = 47;

    /**
     * Index 1 is the lowest. Indices start at 1 because SparseIntArray.get returns 0 for a missing
     * key and getDataBinder treats only values above 0 as known, so a layout given 0 would never
     * be bound. R.layout.activity_add_result maps here and is answered with
     * ActivityAddResultBinding.
     */
    public static final int LAYOUT_ACTIVITYADDRESULT = 1;

    /**
     * Index 2, stored for R.layout.activity_address_edit. Its branch builds
     * AddressEditBindingImpl.
     */
    public static final int LAYOUT_ACTIVITYADDRESSEDIT = 2;

    /**
     * Index 3, stored for R.layout.activity_address_manager. Its branch builds
     * ActivityAddressManagerBinding.
     */
    public static final int LAYOUT_ACTIVITYADDRESSMANAGER = 3;

    /**
     * Index 4, stored for R.layout.activity_bank_branch. Its branch builds
     * ActivityBankBranchBinding.
     */
    public static final int LAYOUT_ACTIVITYBANKBRANCH = 4;

    /**
     * Index 5, stored for R.layout.activity_bank_select. Its branch builds
     * ActivityBankSelectBinding.
     */
    public static final int LAYOUT_ACTIVITYBANKSELECT = 5;

    /**
     * Index 6, stored for R.layout.activity_base. Its branch builds TitleBarBinding, a class whose
     * name does not follow the layout name.
     */
    public static final int LAYOUT_ACTIVITYBASE = 6;

    /**
     * Index 7, stored for R.layout.activity_common_face. Its branch builds
     * ActivityCommonFaceBinding.
     */
    public static final int LAYOUT_ACTIVITYCOMMONFACE = 7;

    /**
     * Index 8, stored for R.layout.activity_common_result. Its branch builds
     * ActivityCommonResultBinding.
     */
    public static final int LAYOUT_ACTIVITYCOMMONRESULT = 8;

    /**
     * Index 9, stored for R.layout.activity_common_scan. Its branch builds PhotoLottieBindingImpl.
     */
    public static final int LAYOUT_ACTIVITYCOMMONSCAN = 9;

    /**
     * Index 10, stored for R.layout.activity_common_web. Its branch builds
     * ActivityCommonWebBindingImpl.
     */
    public static final int LAYOUT_ACTIVITYCOMMONWEB = 10;

    /**
     * Index 11, stored for R.layout.activity_device_result. Its branch builds
     * ScanResultBindingImpl.
     */
    public static final int LAYOUT_ACTIVITYDEVICERESULT = 11;

    /**
     * Index 12, stored for R.layout.activity_empty. Its branch builds EmptyActivityBindingImpl.
     */
    public static final int LAYOUT_ACTIVITYEMPTY = 12;

    /**
     * Index 13, stored for R.layout.activity_image_preview. Its branch builds
     * ActivityImagePreviewBinding.
     */
    public static final int LAYOUT_ACTIVITYIMAGEPREVIEW = 13;

    /**
     * Index 14, stored for R.layout.activity_jpush_wake. Its branch builds
     * ActivityJpushWakeBinding.
     */
    public static final int LAYOUT_ACTIVITYJPUSHWAKE = 14;

    /**
     * Index 15, stored for R.layout.activity_permission. Its branch builds
     * PermissionGuideBindingImpl.
     */
    public static final int LAYOUT_ACTIVITYPERMISSION = 15;

    /**
     * Index 16, stored for R.layout.activity_scanner. Its branch builds ActivityScannerBinding.
     */
    public static final int LAYOUT_ACTIVITYSCANNER = 16;

    /**
     * Index 17, stored for R.layout.activity_simple_list. Its branch builds
     * ActivitySimpleListBinding.
     */
    public static final int LAYOUT_ACTIVITYSIMPLELIST = 17;

    /**
     * Index 18, stored for R.layout.activity_upload_photo. Its branch builds
     * ActivityUploadPhotoBinding.
     */
    public static final int LAYOUT_ACTIVITYUPLOADPHOTO = 18;

    /**
     * Index 19, stored for R.layout.activity_upload_terminal_photo. Its branch builds
     * ActivityUploadTerminalPhotoBinding.
     */
    public static final int LAYOUT_ACTIVITYUPLOADTERMINALPHOTO = 19;

    /**
     * Index 20, stored for R.layout.bank_type_item. Its branch builds BankTypeItemBindingImpl.
     */
    public static final int LAYOUT_BANKTYPEITEM = 20;

    /**
     * Index 21, stored for R.layout.common_bottom_menu_item. Its branch builds
     * CommonBottomMenuItemBinding.
     */
    public static final int LAYOUT_COMMONBOTTOMMENUITEM = 21;

    /**
     * Index 22, stored for R.layout.common_micro_merchant_bottom_menu_item. Its branch builds
     * CommonMicroMerchantBottomMenuItemBinding.
     */
    public static final int LAYOUT_COMMONMICROMERCHANTBOTTOMMENUITEM = 22;

    /**
     * Index 23, stored for R.layout.fragment_base. Its branch builds FragmentBaseBindingImpl.
     */
    public static final int LAYOUT_FRAGMENTBASE = 23;

    /**
     * Index 24, stored for R.layout.layout_address_manager_item. Its branch builds
     * AddressManagerItemBindingImpl.
     */
    public static final int LAYOUT_LAYOUTADDRESSMANAGERITEM = 24;

    /**
     * Index 25, stored for R.layout.layout_bottom_menu_item. Its branch builds
     * BottomMenuItemBindingImpl.
     */
    public static final int LAYOUT_LAYOUTBOTTOMMENUITEM = 25;

    /**
     * Index 26, stored for R.layout.layout_dialog_captcha. Its branch builds
     * LayoutDialogCaptchaBinding.
     */
    public static final int LAYOUT_LAYOUTDIALOGCAPTCHA = 26;

    // Maps layout resource ids to the internal indices used by getDataBinder
    public static final SparseIntArray viewIdToLayoutId = new SparseIntArray(47);

    /**
     * Returns a fresh one-element list on each call, holding a new androidx DataBinderMapperImpl.
     * That is the one other mapper this class offers to the data-binding framework alongside
     * itself.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single element added, so the list never grows.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Looks the id up in IdNameMap, which holds ids 0 through 517; SparseArray.get yields null
        // for any other id, such as -1 or 518. The first call also loads IdNameMap, running both
        // fill methods.
        return IdNameMap.idToName.get(id);
    }

    /**
     * Returns null when layoutId is not one of the 47 known resources. For a known layout it
     * throws RuntimeException if the root view has no tag, throws IllegalArgumentException if the
     * tag is not that layout's exact string, and otherwise returns a new binding built from
     * component and view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Converts the resource id to this class's index. For example,
        // R.layout.activity_bank_select gives 5, and any resource missing from the static block
        // gives 0.
        int id = viewIdToLayoutId.get(layoutId);
        // Only indices from 1 to 47 pass this check; the 0 returned for a missing key skips
        // straight to the final return null.
        if (id > 0) {
            // The tag is read only after the layout is known, so an untagged view for an unknown
            // layout yields null instead of an exception.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                // Every index the static block stores has a case here, and each case either
                // returns or throws, so no branch falls through into the next one. Case labels
                // must stay distinct, and the compiler rejects duplicates among the LAYOUT_
                // constants.
                switch (id) {
                    case LAYOUT_ACTIVITYADDRESULT:
                        // Calling equals on the literal works for any tag object: a tag that is
                        // not a String, or a String for another layout, is simply unequal and
                        // reaches the throw. For example, "layout/activity_bank_branch_0" arriving
                        // with index 1 fails this test.
                        if ("layout/activity_add_result_0".equals(tag)) {
                            return new ActivityAddResultBinding(component, view);
                        }
                        // The received tag is joined to the message through its toString, so the
                        // exception shows what the view actually carried.
                        throw new IllegalArgumentException("The tag for activity_add_result is invalid. Received: " + tag);
                    case LAYOUT_ACTIVITYADDRESSEDIT:
                        if ("layout/activity_address_edit_0".equals(tag)) {
                            return new AddressEditBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_address_edit is invalid. Received: " + tag);
                    case LAYOUT_ACTIVITYADDRESSMANAGER:
                        if ("layout/activity_address_manager_0".equals(tag)) {
                            return new ActivityAddressManagerBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_address_manager is invalid. Received: " + tag);
                    case LAYOUT_ACTIVITYBANKBRANCH:
                        if ("layout/activity_bank_branch_0".equals(tag)) {
                            return new ActivityBankBranchBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_bank_branch is invalid. Received: " + tag);
                    case LAYOUT_ACTIVITYBANKSELECT:
                        if ("layout/activity_bank_select_0".equals(tag)) {
                            return new ActivityBankSelectBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_bank_select is invalid. Received: " + tag);
                    case LAYOUT_ACTIVITYBASE:
                        // Tag "layout/activity_base_0" is answered with TitleBarBinding. The tag
                        // comes from the layout name, not from the binding class.
                        if ("layout/activity_base_0".equals(tag)) {
                            return new TitleBarBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
                    case LAYOUT_ACTIVITYCOMMONFACE:
                        if ("layout/activity_common_face_0".equals(tag)) {
                            return new ActivityCommonFaceBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_common_face is invalid. Received: " + tag);
                    case LAYOUT_ACTIVITYCOMMONRESULT:
                        if ("layout/activity_common_result_0".equals(tag)) {
                            return new ActivityCommonResultBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_common_result is invalid. Received: " + tag);
                    case LAYOUT_ACTIVITYCOMMONSCAN:
                        if ("layout/activity_common_scan_0".equals(tag)) {
                            // Tag "layout/activity_common_scan_0" is answered with
                            // PhotoLottieBindingImpl, which LayoutNameMap pairs with
                            // R.layout.activity_common_scan.
                            return new PhotoLottieBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_common_scan is invalid. Received: " + tag);
                    case LAYOUT_ACTIVITYCOMMONWEB:
                        if ("layout/activity_common_web_0".equals(tag)) {
                            return new ActivityCommonWebBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_common_web is invalid. Received: " + tag);
                    case LAYOUT_ACTIVITYDEVICERESULT:
                        if ("layout/activity_device_result_0".equals(tag)) {
                            // Tag "layout/activity_device_result_0" is answered with
                            // ScanResultBindingImpl, so a search for the scan layout will not find
                            // this class by name.
                            return new ScanResultBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_device_result is invalid. Received: " + tag);
                    case LAYOUT_ACTIVITYEMPTY:
                        if ("layout/activity_empty_0".equals(tag)) {
                            return new EmptyActivityBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_empty is invalid. Received: " + tag);
                    case LAYOUT_ACTIVITYIMAGEPREVIEW:
                        if ("layout/activity_image_preview_0".equals(tag)) {
                            return new ActivityImagePreviewBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
                    case LAYOUT_ACTIVITYJPUSHWAKE:
                        if ("layout/activity_jpush_wake_0".equals(tag)) {
                            return new ActivityJpushWakeBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_jpush_wake is invalid. Received: " + tag);
                    case LAYOUT_ACTIVITYPERMISSION:
                        if ("layout/activity_permission_0".equals(tag)) {
                            return new PermissionGuideBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
                    case LAYOUT_ACTIVITYSCANNER:
                        if ("layout/activity_scanner_0".equals(tag)) {
                            return new ActivityScannerBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_scanner is invalid. Received: " + tag);
                    case LAYOUT_ACTIVITYSIMPLELIST:
                        if ("layout/activity_simple_list_0".equals(tag)) {
                            return new ActivitySimpleListBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_simple_list is invalid. Received: " + tag);
                    case LAYOUT_ACTIVITYUPLOADPHOTO:
                        if ("layout/activity_upload_photo_0".equals(tag)) {
                            return new ActivityUploadPhotoBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_upload_photo is invalid. Received: " + tag);
                    case LAYOUT_ACTIVITYUPLOADTERMINALPHOTO:
                        if ("layout/activity_upload_terminal_photo_0".equals(tag)) {
                            return new ActivityUploadTerminalPhotoBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_upload_terminal_photo is invalid. Received: " + tag);
                    case LAYOUT_BANKTYPEITEM:
                        if ("layout/bank_type_item_0".equals(tag)) {
                            return new BankTypeItemBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for bank_type_item is invalid. Received: " + tag);
                    case LAYOUT_COMMONBOTTOMMENUITEM:
                        if ("layout/common_bottom_menu_item_0".equals(tag)) {
                            return new CommonBottomMenuItemBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for common_bottom_menu_item is invalid. Received: " + tag);
                    case LAYOUT_COMMONMICROMERCHANTBOTTOMMENUITEM:
                        if ("layout/common_micro_merchant_bottom_menu_item_0".equals(tag)) {
                            return new CommonMicroMerchantBottomMenuItemBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for common_micro_merchant_bottom_menu_item is invalid. Received: " + tag);
                    case LAYOUT_FRAGMENTBASE:
                        if ("layout/fragment_base_0".equals(tag)) {
                            return new FragmentBaseBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
                    case LAYOUT_LAYOUTADDRESSMANAGERITEM:
                        if ("layout/layout_address_manager_item_0".equals(tag)) {
                            return new AddressManagerItemBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_address_manager_item is invalid. Received: " + tag);
                    case LAYOUT_LAYOUTBOTTOMMENUITEM:
                        if ("layout/layout_bottom_menu_item_0".equals(tag)) {
                            return new BottomMenuItemBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_bottom_menu_item is invalid. Received: " + tag);
                    case LAYOUT_LAYOUTDIALOGCAPTCHA:
                        if ("layout/layout_dialog_captcha_0".equals(tag)) {
                            return new LayoutDialogCaptchaBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_dialog_captcha is invalid. Received: " + tag);
                    case LAYOUT_LAYOUTDIALOGPRIVATE:
                        if ("layout/layout_dialog_private_0".equals(tag)) {
                            return new LayoutDialogPrivateBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_dialog_private is invalid. Received: " + tag);
                    case LAYOUT_LAYOUTDIALOGWEBVIEW:
                        if ("layout/layout_dialog_webview_0".equals(tag)) {
                            // The tag here has no "_user" suffix. Its sibling branch at index 29
                            // accepts only the "_user" tag and builds a different class.
                            return new WebviewUserDialogBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_dialog_webview is invalid. Received: " + tag);
                    case LAYOUT_LAYOUTDIALOGWEBVIEWUSER:
                        if ("layout/layout_dialog_webview_user_0".equals(tag)) {
                            return new LayoutDialogWebviewUserBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_dialog_webview_user is invalid. Received: " + tag);
                    case LAYOUT_LAYOUTQUERYITEMCONTENT:
                        if ("layout/layout_query_item_content_0".equals(tag)) {
                            return new LayoutQueryItemContentBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_query_item_content is invalid. Received: " + tag);
                    case LAYOUT_LAYOUTQUERYITEMSINGLEINPUT:
                        if ("layout/layout_query_item_single_input_0".equals(tag)) {
                            return new LayoutQueryItemSingleInputBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_query_item_single_input is invalid. Received: " + tag);
                    case LAYOUT_LAYOUTQUERYITEMTIME:
                        if ("layout/layout_query_item_time_0".equals(tag)) {
                            return new LayoutQueryItemTimeBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_query_item_time is invalid. Received: " + tag);
                    case LAYOUT_LAYOUTQUERYITEMTIMEMONTH:
                        if ("layout/layout_query_item_time_month_0".equals(tag)) {
                            // Tag "layout/layout_query_item_time_month_0" is answered with
                            // QueryTimeMonthBindingImpl; index 32's time layout uses
                            // LayoutQueryItemTimeBinding instead.
                            return new QueryTimeMonthBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_query_item_time_month is invalid. Received: " + tag);
                    case LAYOUT_LAYOUTQUERYITEMTITLE:
                        if ("layout/layout_query_item_title_0".equals(tag)) {
                            return new LayoutQueryItemTitleBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_query_item_title is invalid. Received: " + tag);
                    case LAYOUT_LAYOUTQUERYPRODUCTITEMCONTENT:
                        if ("layout/layout_query_product_item_content_0".equals(tag)) {
                            return new QueryProductItemBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_query_product_item_content is invalid. Received: " + tag);
                    case LAYOUT_LAYOUTQUERYSINGLESELECTITEMCONTENT:
                        if ("layout/layout_query_single_select_item_content_0".equals(tag)) {
                            return new QuerySingleSelectItemBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_query_single_select_item_content is invalid. Received: " + tag);
                    case LAYOUT_LAYOUTQUERYSINGLESELECTTERMINALITEMCONTENT:
                        if ("layout/layout_query_single_select_terminal_item_content_0".equals(tag)) {
                            return new QuerySingleSelectTerminalItemContentBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_query_single_select_terminal_item_content is invalid. Received: " + tag);
                    case LAYOUT_LAYOUTQUERYSINGLESELECTTITLE:
                        if ("layout/layout_query_single_select_title_0".equals(tag)) {
                            return new LayoutQuerySingleSelectTitleBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_query_single_select_title is invalid. Received: " + tag);
                    case LAYOUT_LAYOUTQUERYTERMINALFILTERBUTTON:
                        if ("layout/layout_query_terminal_filter_button_0".equals(tag)) {
                            return new LayoutQueryTerminalFilterButtonBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_query_terminal_filter_button is invalid. Received: " + tag);
                    case LAYOUT_LAYOUTQUERYTERMINALITEMCONTENT:
                        if ("layout/layout_query_terminal_item_content_0".equals(tag)) {
                            return new LayoutQueryTerminalItemContentBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_query_terminal_item_content is invalid. Received: " + tag);
                    case LAYOUT_LAYOUTQUERYTERMINALTITLE:
                        if ("layout/layout_query_terminal_title_0".equals(tag)) {
                            return new QueryTerminalTitleBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_query_terminal_title is invalid. Received: " + tag);
                    case LAYOUT_LAYOUTQUERYTYPESELECTITEMCONTENT:
                        if ("layout/layout_query_type_select_item_content_0".equals(tag)) {
                            return new LayoutQueryTypeSelectItemContentBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_query_type_select_item_content is invalid. Received: " + tag);
                    case LAYOUT_LAYOUTSNLIST:
                        if ("layout/layout_sn_list_0".equals(tag)) {
                            return new LayoutSnListBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_sn_list is invalid. Received: " + tag);
                    case LAYOUT_LISTITEMBANKBRANCH:
                        if ("layout/listitem_bank_branch_0".equals(tag)) {
                            return new ListitemBankBranchBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for listitem_bank_branch is invalid. Received: " + tag);
                    case LAYOUT_LISTITEMSELECT:
                        if ("layout/listitem_select_0".equals(tag)) {
                            // Tag "layout/listitem_select_0" is answered with SelectItemBinding,
                            // one of the imported classes that does not end in Impl.
                            return new SelectItemBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for listitem_select is invalid. Received: " + tag);
                    case LAYOUT_LISTITEMSN:
                        if ("layout/listitem_sn_0".equals(tag)) {
                            return new SnListItemBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for listitem_sn is invalid. Received: " + tag);
                    case LAYOUT_QUERYTTIMEFRAGMENT:
                        // This is the last branch; the string must match the key stored for
                        // R.layout.queryt_time_fragment in LayoutNameMap.
                        if ("layout/queryt_time_fragment_0".equals(tag)) {
                            return new QueryTimeFragmentBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for queryt_time_fragment is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the index lookup gave 0, meaning the resource is not one of this
        // mapper's layouts.
        return null;
    }

    /**
     * For a null or empty array, and for any layout, this overload returns null. Its only other
     * outcome is a RuntimeException when the layout is known and the first view has no tag. No
     * branch here builds a binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This check runs before views[0] is read, so a zero-length array cannot cause an index
        // error.
        if(views == null || views.length == 0) {
            return null;
        }
        // Uses the same lookup as the single-view overload: 0 for unknown resources and 1 to 47
        // for known ones.
        int id = viewIdToLayoutId.get(layoutId);
        if (id > 0) {
            // Only the first view's tag is examined; the remaining elements of the array are not
            // read.
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Turns a tag string such as "layout/listitem_sn_0" into its layout resource id,
     * R.layout.listitem_sn. It returns 0 for a null or unrecognized tag. That resource id is what
     * getDataBinder expects as its layoutId.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before LayoutNameMap is touched, so that class is not loaded merely
        // to reject null.
        if (tag == null) {
            return 0;
        }
        // Keys must match exactly, including the "layout/" prefix and the "_0" suffix; for
        // example, "layout/listitem_sn_1" finds nothing.
        Integer tmpVal = LayoutNameMap.layoutNameToId.get(tag);
        // The ternary's type is int, so tmpVal is unboxed only on the non-null side; unboxing a
        // missing entry would throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    static {
        // Runs once, when the class initializes. Because the viewIdToLayoutId field is declared
        // earlier in the file, its initializer has already created the array. Each put pairs a
        // resource id with the LAYOUT_ constant of the same number; 47 entries match the array's
        // initial capacity.
        viewIdToLayoutId.put(R.layout.activity_add_result, 1);
        viewIdToLayoutId.put(R.layout.activity_address_edit, 2);
        viewIdToLayoutId.put(R.layout.activity_address_manager, 3);
        viewIdToLayoutId.put(R.layout.activity_bank_branch, 4);
        viewIdToLayoutId.put(R.layout.activity_bank_select, 5);
        viewIdToLayoutId.put(R.layout.activity_base, 6);
        viewIdToLayoutId.put(R.layout.activity_common_face, 7);
        viewIdToLayoutId.put(R.layout.activity_common_result, 8);
        viewIdToLayoutId.put(R.layout.activity_common_scan, 9);
        viewIdToLayoutId.put(R.layout.activity_common_web, 10);
        viewIdToLayoutId.put(R.layout.activity_device_result, 11);
        viewIdToLayoutId.put(R.layout.activity_empty, 12);
        viewIdToLayoutId.put(R.layout.activity_image_preview, 13);
        viewIdToLayoutId.put(R.layout.activity_jpush_wake, 14);
        viewIdToLayoutId.put(R.layout.activity_permission, 15);
        viewIdToLayoutId.put(R.layout.activity_scanner, 16);
        viewIdToLayoutId.put(R.layout.activity_simple_list, 17);
        viewIdToLayoutId.put(R.layout.activity_upload_photo, 18);
        viewIdToLayoutId.put(R.layout.activity_upload_terminal_photo, 19);
        // Index 20 starts the non-activity layouts. The value written here must equal
        // LAYOUT_BANKTYPEITEM, or the switch would build the wrong binding.
        viewIdToLayoutId.put(R.layout.bank_type_item, 20);
        viewIdToLayoutId.put(R.layout.common_bottom_menu_item, 21);
        viewIdToLayoutId.put(R.layout.common_micro_merchant_bottom_menu_item, 22);
        viewIdToLayoutId.put(R.layout.fragment_base, 23);
        viewIdToLayoutId.put(R.layout.layout_address_manager_item, 24);
        viewIdToLayoutId.put(R.layout.layout_bottom_menu_item, 25);
        viewIdToLayoutId.put(R.layout.layout_dialog_captcha, 26);
        viewIdToLayoutId.put(R.layout.layout_dialog_private, 27);
        viewIdToLayoutId.put(R.layout.layout_dialog_webview, 28);
        viewIdToLayoutId.put(R.layout.layout_dialog_webview_user, 29);
        viewIdToLayoutId.put(R.layout.layout_query_item_content, 30);
        viewIdToLayoutId.put(R.layout.layout_query_item_single_input, 31);
        viewIdToLayoutId.put(R.layout.layout_query_item_time, 32);
        viewIdToLayoutId.put(R.layout.layout_query_item_time_month, 33);
        viewIdToLayoutId.put(R.layout.layout_query_item_title, 34);
        viewIdToLayoutId.put(R.layout.layout_query_product_item_content, 35);
        viewIdToLayoutId.put(R.layout.layout_query_single_select_item_content, 36);
        viewIdToLayoutId.put(R.layout.layout_query_single_select_terminal_item_content, 37);
        viewIdToLayoutId.put(R.layout.layout_query_single_select_title, 38);
        viewIdToLayoutId.put(R.layout.layout_query_terminal_filter_button, 39);
        viewIdToLayoutId.put(R.layout.layout_query_terminal_item_content, 40);
        viewIdToLayoutId.put(R.layout.layout_query_terminal_title, 41);
        viewIdToLayoutId.put(R.layout.layout_query_type_select_item_content, 42);
        viewIdToLayoutId.put(R.layout.layout_sn_list, 43);
        viewIdToLayoutId.put(R.layout.listitem_bank_branch, 44);
        viewIdToLayoutId.put(R.layout.listitem_select, 45);
        viewIdToLayoutId.put(R.layout.listitem_sn, 46);
        // This last put uses index 47, equal to LAYOUT_QUERYTTIMEFRAGMENT. If a put used a number
        // with no case, getDataBinder would pass the id check, match no branch and return null.
        viewIdToLayoutId.put(R.layout.queryt_time_fragment, 47);
    }

    /**
     * Holds the tag-to-resource table read by getLayoutId. As a nested static class it is
     * initialized on first access to layoutNameToId, separately from the outer class's index
     * table.
     */
    public static class LayoutNameMap {

        /**
         * With an initial capacity of 47, HashMap rounds its table up to 64 slots, giving a resize
         * threshold of 48, so the 47 entries below fit without any rehash.
         */
        public static final HashMap<String, Integer> layoutNameToId = new HashMap<>(47);

        static {
            // Each key is the same literal its getDataBinder branch compares against, and each
            // value is the resource id that viewIdToLayoutId turns back into that branch's index.
            layoutNameToId.put("layout/activity_add_result_0", R.layout.activity_add_result);
            layoutNameToId.put("layout/activity_address_edit_0", R.layout.activity_address_edit);
            layoutNameToId.put("layout/activity_address_manager_0", R.layout.activity_address_manager);
            layoutNameToId.put("layout/activity_bank_branch_0", R.layout.activity_bank_branch);
            layoutNameToId.put("layout/activity_bank_select_0", R.layout.activity_bank_select);
            layoutNameToId.put("layout/activity_base_0", R.layout.activity_base);
            layoutNameToId.put("layout/activity_common_face_0", R.layout.activity_common_face);
            layoutNameToId.put("layout/activity_common_result_0", R.layout.activity_common_result);
            layoutNameToId.put("layout/activity_common_scan_0", R.layout.activity_common_scan);
            layoutNameToId.put("layout/activity_common_web_0", R.layout.activity_common_web);
            layoutNameToId.put("layout/activity_device_result_0", R.layout.activity_device_result);
            layoutNameToId.put("layout/activity_empty_0", R.layout.activity_empty);
            layoutNameToId.put("layout/activity_image_preview_0", R.layout.activity_image_preview);
            layoutNameToId.put("layout/activity_jpush_wake_0", R.layout.activity_jpush_wake);
            layoutNameToId.put("layout/activity_permission_0", R.layout.activity_permission);
            layoutNameToId.put("layout/activity_scanner_0", R.layout.activity_scanner);
            layoutNameToId.put("layout/activity_simple_list_0", R.layout.activity_simple_list);
            layoutNameToId.put("layout/activity_upload_photo_0", R.layout.activity_upload_photo);
            layoutNameToId.put("layout/activity_upload_terminal_photo_0", R.layout.activity_upload_terminal_photo);
            layoutNameToId.put("layout/bank_type_item_0", R.layout.bank_type_item);
            layoutNameToId.put("layout/common_bottom_menu_item_0", R.layout.common_bottom_menu_item);
            layoutNameToId.put("layout/common_micro_merchant_bottom_menu_item_0", R.layout.common_micro_merchant_bottom_menu_item);
            layoutNameToId.put("layout/fragment_base_0", R.layout.fragment_base);
            // This key leads, through R.layout.layout_address_manager_item and index 24, to
            // AddressManagerItemBindingImpl.
            layoutNameToId.put("layout/layout_address_manager_item_0", R.layout.layout_address_manager_item);
            layoutNameToId.put("layout/layout_bottom_menu_item_0", R.layout.layout_bottom_menu_item);
            layoutNameToId.put("layout/layout_dialog_captcha_0", R.layout.layout_dialog_captcha);
            layoutNameToId.put("layout/layout_dialog_private_0", R.layout.layout_dialog_private);
            layoutNameToId.put("layout/layout_dialog_webview_0", R.layout.layout_dialog_webview);
            layoutNameToId.put("layout/layout_dialog_webview_user_0", R.layout.layout_dialog_webview_user);
            layoutNameToId.put("layout/layout_query_item_content_0", R.layout.layout_query_item_content);
            layoutNameToId.put("layout/layout_query_item_single_input_0", R.layout.layout_query_item_single_input);
            layoutNameToId.put("layout/layout_query_item_time_0", R.layout.layout_query_item_time);
            layoutNameToId.put("layout/layout_query_item_time_month_0", R.layout.layout_query_item_time_month);
            layoutNameToId.put("layout/layout_query_item_title_0", R.layout.layout_query_item_title);
            layoutNameToId.put("layout/layout_query_product_item_content_0", R.layout.layout_query_product_item_content);
            layoutNameToId.put("layout/layout_query_single_select_item_content_0", R.layout.layout_query_single_select_item_content);
            layoutNameToId.put("layout/layout_query_single_select_terminal_item_content_0", R.layout.layout_query_single_select_terminal_item_content);
            layoutNameToId.put("layout/layout_query_single_select_title_0", R.layout.layout_query_single_select_title);
            layoutNameToId.put("layout/layout_query_terminal_filter_button_0", R.layout.layout_query_terminal_filter_button);
            layoutNameToId.put("layout/layout_query_terminal_item_content_0", R.layout.layout_query_terminal_item_content);
            layoutNameToId.put("layout/layout_query_terminal_title_0", R.layout.layout_query_terminal_title);
            layoutNameToId.put("layout/layout_query_type_select_item_content_0", R.layout.layout_query_type_select_item_content);
            layoutNameToId.put("layout/layout_sn_list_0", R.layout.layout_sn_list);
            layoutNameToId.put("layout/listitem_bank_branch_0", R.layout.listitem_bank_branch);
            layoutNameToId.put("layout/listitem_select_0", R.layout.listitem_select);
            layoutNameToId.put("layout/listitem_sn_0", R.layout.listitem_sn);
            // This last of 47 entries covers the queryt_time_fragment tag; a key missing here
            // makes getLayoutId return 0 for that tag.
            layoutNameToId.put("layout/queryt_time_fragment_0", R.layout.queryt_time_fragment);
        }
    }


    /**
     * Holds the names read by convertBrIdToString, keyed by numeric ids 0 to 517. Like
     * LayoutNameMap, it is initialized only on first use.
     */
    public static class IdNameMap {
        /**
         * Capacity 518 equals the number of ids put, 0 through 517, so the arrays inside
         * SparseArray need not grow while being filled.
         */
        public static final SparseArray<String> idToName = new SparseArray<>(518);

        static {
            // The two fill methods write disjoint key ranges, 0 to 499 and 500 to 517, so calling
            // them in either order gives the same table. Calling either again later only rewrites
            // identical entries.
            fillNamesFirst();
            fillNamesSecond();
        }

        /**
         * Puts 500 entries, keys 0 through 499, with no gaps.
         */
        public static void fillNamesFirst() {
            // Key 1 is put before key 0; SparseArray keeps its keys sorted whatever the insertion
            // order, so lookups are unaffected. The name is stored as it stands.
            idToName.put(1, "Stringitude");
            // Id 0 maps to "_all", so convertBrIdToString(0) returns that name rather than null.
            idToName.put(0, "_all");
            idToName.put(2, "accBalance");
            idToName.put(3, "accBank");
            idToName.put(4, "accBankBranch");
            idToName.put(5, "accBankInfo");
            idToName.put(6, "accBankNo");
            idToName.put(7, "accBelong");
            idToName.put(8, "accCityCode");
            idToName.put(9, "accCityName");
            idToName.put(10, "accFrozen");
            idToName.put(11, "accProvinceCode");
            idToName.put(12, "accProvinceName");
            idToName.put(13, "accState");
            idToName.put(14, "accType");
            idToName.put(15, "accTypeName");
            idToName.put(16, "accountBank");
            idToName.put(17, "accountBankInfo");
            idToName.put(18, "accountBankNo");
            idToName.put(19, "accountLevel");
            idToName.put(20, "accountName");
            idToName.put(21, "accountNo");
            idToName.put(22, "accountType");
            idToName.put(23, "adcode");
            idToName.put(24, "address");
            idToName.put(25, "affiliatedBranch");
            idToName.put(26, "agentCode");
            idToName.put(27, "agentName");
            idToName.put(28, "aggregateBindNo");
            idToName.put(29, "aggregateCodeId");
            idToName.put(30, "aggregateStatus");
            idToName.put(31, "aggregateStatusText");
            idToName.put(32, "aggregateUrl");
            idToName.put(33, "aggregateUrlText");
            idToName.put(34, "agreeStatus");
            idToName.put(35, "aliPayEntryStatus");
            idToName.put(36, "aliPayOpen");
            idToName.put(37, "aliPayRate");
            idToName.put(38, "aliPayRateText");
            idToName.put(39, "amount");
            idToName.put(40, "areaCode");
            idToName.put(41, "areaId");
            idToName.put(42, "areaName");
            idToName.put(43, "attSnSim");
            idToName.put(44, "attachedName");
            idToName.put(45, "attachedNum");
            idToName.put(46, "auditStatus");
            idToName.put(47, "authFlag");
            idToName.put(48, "authList");
            idToName.put(49, "authorize");
            idToName.put(50, "bankAddress");
            idToName.put(51, "bankBranch");
            idToName.put(52, "bankBranchNo");
            idToName.put(53, "bankCardId");
            idToName.put(54, "bankCardNo");
            idToName.put(55, "bankCardNoCipher");
            idToName.put(56, "bankCardNoHah");
            idToName.put(57, "bankCardNoHash");
            idToName.put(58, "bankCardNoMask");
            idToName.put(59, "bankCardType");
            idToName.put(60, "bankCity");
            idToName.put(61, "bankCityNo");
            idToName.put(62, "bankCode");
            idToName.put(63, "bankCounties");
            idToName.put(64, "bankCountiesNo");
            idToName.put(65, "bankList");
            idToName.put(66, "bankName");
            idToName.put(67, "bankPhone");
            idToName.put(68, "bankProv");
            idToName.put(69, "bankProvNo");
            idToName.put(70, "bankType");
            idToName.put(71, "bankValue");
            idToName.put(72, "baseInfo");
            idToName.put(73, "batchNo");
            idToName.put(74, "belongsArea");
            idToName.put(75, "bingDate");
            idToName.put(76, "busCapital");
            idToName.put(77, "busCapitalMin");
            idToName.put(78, "busCapitalTop");
            idToName.put(79, "busLine");
            idToName.put(80, "busProductCode");
            idToName.put(81, "busProductName");
            idToName.put(82, "busRateType");
            idToName.put(83, "businessName");
            idToName.put(84, "businessNum");
            idToName.put(85, "businessTermFrom");
            idToName.put(86, "businessTermTo");
            idToName.put(87, "businessTermValid");
            idToName.put(88, "businessType");
            idToName.put(89, "capAmt");
            idToName.put(90, "captchaId");
            idToName.put(91, "captchaImg");
            idToName.put(92, "cardBinId");
            idToName.put(93, "cardContent");
            idToName.put(94, "cardLength");
            idToName.put(95, "cardNo");
            idToName.put(96, "cardNoMask");
            idToName.put(97, "cardSta");
            idToName.put(98, "cardStatus");
            idToName.put(99, "cardType");
            idToName.put(100, "cardValidEndDate");
            idToName.put(101, "cardValidForever");
            idToName.put(102, "cardValidStartDate");
            idToName.put(103, "categoryOneA");
            idToName.put(104, "categoryOneW");
            idToName.put(105, "categoryThreeA");
            idToName.put(106, "categoryThreeW");
            idToName.put(107, "categoryTwoA");
            idToName.put(108, "categoryTwoW");
            idToName.put(109, "chainType");
            idToName.put(110, "checked");
            idToName.put(111, "children");
            idToName.put(112, "cityCode");
            idToName.put(113, "cityId");
            idToName.put(114, "cityName");
            idToName.put(115, "clearingHouse");
            idToName.put(116, "clerkId");
            idToName.put(117, "clerkNameEnc");
            idToName.put(118, "clerkNameHash");
            idToName.put(119, "clerkNameMask");
            idToName.put(120, "cmutModeName");
            idToName.put(121, "cmutModeNum");
            idToName.put(122, "code");
            idToName.put(123, "companyName");
            idToName.put(124, "conf");
            idToName.put(125, "contactName");
            idToName.put(126, "contactPhone");
            idToName.put(127, "controlling");
            idToName.put(128, "corpCredNoEnc");
            idToName.put(129, "corpCredNoHash");
            idToName.put(130, "corpCredNoMask");
            idToName.put(131, "corpCredType");
            idToName.put(132, "corpCredTypeName");
            idToName.put(133, "corpNameEnc");
            idToName.put(134, "corpNameHash");
            idToName.put(135, "corpNameMask");
            idToName.put(136, "corpPhoneEnc");
            idToName.put(137, "corpPhoneHash");
            idToName.put(138, "corpPhoneMask");
            idToName.put(139, "corpValidEnd");
            idToName.put(140, "corpValidStart");
            idToName.put(141, "corporationIdCardNo");
            idToName.put(142, "corporationIdCardTermFrom");
            idToName.put(143, "corporationIdCardTermTo");
            idToName.put(144, "corporationIdCardTermValid");
            idToName.put(145, "corporationIdCardUrlBack");
            idToName.put(146, "corporationIdCardUrlFront");
            idToName.put(147, "corporationName");
            idToName.put(148, "costFreeCapAmt");
            idToName.put(149, "costFreeDebitCardRate");
            idToName.put(150, "costFreeLoanCardRate");
            idToName.put(151, "costFreeOpen");
            idToName.put(152, "createDate");
            idToName.put(153, "createTime");
            idToName.put(154, "createUserId");
            idToName.put(155, "createUserName");
            idToName.put(156, "creditCardEnc");
            idToName.put(157, "creditCardHash");
            idToName.put(158, "creditCardMask");
            idToName.put(159, "currencyType");
            idToName.put(160, "customerCode");
            idToName.put(161, "customerData");
            idToName.put(162, "customerFrozenStatus");
            idToName.put(163, "customerFrozenStatusLogin");
            idToName.put(164, "customerFrozenTimes");
            idToName.put(165, "customerId");
            idToName.put(166, "customerLoginTypeStatusFrozen");
            idToName.put(167, "customerLoginTypeTimesFrozen");
            idToName.put(168, "customerName");
            idToName.put(169, "customerType");
            idToName.put(170, "d0Rate");
            idToName.put(171, "data");
            idToName.put(172, "debitCardRate");
            idToName.put(173, "debitCardRateText");
            idToName.put(174, "defaultCard");
            idToName.put(175, "defaultSettleCard");
            idToName.put(176, "defaultSettleInfos");
            idToName.put(177, "deleteTime");
            idToName.put(178, "desc");
            idToName.put(179, "description");
            idToName.put(180, "deviceModel");
            idToName.put(181, "district");
            idToName.put(182, "dkey");
            idToName.put(183, "domain32");
            idToName.put(184, "doorPhotoCode");
            idToName.put(185, "dvalue");
            idToName.put(186, "dvalue2");
            idToName.put(187, "effectDate");
            idToName.put(188, "empowerFun");
            idToName.put(189, "endDate");
            idToName.put(190, "endTime");
            idToName.put(191, "enterpriseType");
            idToName.put(192, "entrySearchList");
            idToName.put(193, "entryStatus");
            idToName.put(194, "expDate");
            idToName.put(195, "expList");
            idToName.put(196, "expandType");
            idToName.put(197, "facShortName");
            idToName.put(198, "factoryName");
            idToName.put(199, "factorySequenceNo");
            idToName.put(200, "feeRateType");
            idToName.put(201, "firmName");
            idToName.put(202, "funcAcc");
            idToName.put(203, "generalFun");
            idToName.put(204, "goodsId");
            idToName.put(205, "icon");
            idToName.put(206, "iconUrl");
            idToName.put(207, "icpNo");
            idToName.put(208, "id");
            idToName.put(209, "idCard");
            idToName.put(210, "idCardNo");
            idToName.put(211, "idCardNoCipher");
            idToName.put(212, "idCardNoHash");
            idToName.put(213, "idCardNoMask");
            idToName.put(214, "idCardTermFrom");
            idToName.put(215, "idCardTermTo");
            idToName.put(216, "idCardTermValid");
            idToName.put(217, "idCardUrlBack");
            idToName.put(218, "idCardUrlFront");
            idToName.put(219, "identityType");
            idToName.put(220, "inMerNo");
            idToName.put(221, "industryType");
            idToName.put(222, "inputMode");
            idToName.put(223, "installDate");
            idToName.put(224, "isAppoint");
            idToName.put(225, "isBroadcast");
            idToName.put(226, "isBroadcastText");
            idToName.put(227, "isCap");
            idToName.put(228, "isCapName");
            idToName.put(229, "isComplete");
            idToName.put(230, "isDeviceNum");
            idToName.put(231, "isGesture");
            idToName.put(232, "isHaveCustomer");
            idToName.put(233, "isHaveFaceAuth");
            idToName.put(234, "isHaveGesturePassword");
            idToName.put(235, "isHavePassword");
            idToName.put(236, "isHavePhone");
            idToName.put(237, "isHavePhoneAuth");
            idToName.put(238, "isHaveTradePassword");
            idToName.put(239, "isMrkedRed");
            idToName.put(240, "isOverdueLoginPwd");
            idToName.put(241, "isPoint");
            idToName.put(242, "isReceiveService");
            idToName.put(243, "isReturnService");
            idToName.put(244, "isSelect");
            idToName.put(245, "isShowCapAmount");
            idToName.put(246, "isUnfold");
            idToName.put(247, "item");
            idToName.put(248, "itemCode");
            idToName.put(249, "itemName");
            idToName.put(250, "itemType");
            idToName.put(251, "jsonKey");
            idToName.put(252, "key");
            idToName.put(253, "keyBoardModelId");
            idToName.put(254, "keyBoardSn");
            idToName.put(255, "latitude");
            idToName.put(256, "leftResId");
            idToName.put(257, "legalIdCard");
            // Ids in this area follow alphabetical order of the names, as do the rest; the numbers
            // are only keys, and nothing here depends on that ordering.
            idToName.put(258, "legalName");
            idToName.put(259, "level");
            idToName.put(260, "liaisonNameEnc");
            idToName.put(261, "liaisonNameHash");
            idToName.put(262, "liaisonNameMask");
            idToName.put(263, "liaisonPhoneEnc");
            idToName.put(264, "liaisonPhoneHash");
            idToName.put(265, "liaisonPhoneMask");
            idToName.put(266, "licenseValidEnd");
            idToName.put(267, "licenseValidStart");
            idToName.put(268, "linkBankNo");
            idToName.put(269, "linkUrl");
            idToName.put(270, "list");
            idToName.put(271, "listSize");
            idToName.put(272, "loanCardRate");
            idToName.put(273, "loanCardRateText");
            idToName.put(274, "location");
            idToName.put(275, "loginErrorTimes");
            idToName.put(276, "loginId");
            idToName.put(277, "loginLastTime");
            idToName.put(278, "loginName");
            idToName.put(279, "lowLimit");
            idToName.put(280, "macPlaceAreaId");
            idToName.put(281, "macPlaceAreaName");
            idToName.put(282, "macPlaceCityId");
            idToName.put(283, "macPlaceCityName");
            idToName.put(284, "macPlaceDetail");
            idToName.put(285, "macPlaceProvinceId");
            idToName.put(286, "macPlaceProvinceName");
            idToName.put(287, "manageName");
            idToName.put(288, "maxAmount");
            idToName.put(289, "maxFee");
            idToName.put(290, "mcc");
            idToName.put(291, "merAreaConfId");
            idToName.put(292, "merFunAcc");
            idToName.put(293, "merInType");
            idToName.put(294, "merLevel");
            idToName.put(295, "merManageName");
            idToName.put(296, "merName");
            idToName.put(297, "merNo");
            idToName.put(298, "merNoOut");
            idToName.put(299, "merOut");
            idToName.put(300, "merReportStatus");
            idToName.put(301, "merShortName");
            idToName.put(302, "merStatus");
            idToName.put(303, "merType");
            idToName.put(304, "merchantId");
            idToName.put(305, "merchantName");
            idToName.put(306, "merchantNo");
            idToName.put(307, "merchantPhoneNo");
            idToName.put(308, "merchantPosList");
            idToName.put(309, "merchantSignName");
            idToName.put(310, "message");
            idToName.put(311, "minFee");
            idToName.put(312, "modKeyNm");
            idToName.put(313, "modKeySeriNo");
            idToName.put(314, "modeName");
            idToName.put(315, "modelId");
            idToName.put(316, "modelName");
            idToName.put(317, "modelNum");
            idToName.put(318, "moneyProperty");
            idToName.put(319, "name");
            idToName.put(320, "nameCipher");
            idToName.put(321, "nameHash");
            idToName.put(322, "nameMask");
            idToName.put(323, "national");
            idToName.put(324, "netProductCode");
            idToName.put(325, "netProductName");
            idToName.put(326, "netSettleCycle");
            idToName.put(327, "netSettleMethod");
            idToName.put(328, "noTradeAllow");
            idToName.put(329, "nuccCode");
            idToName.put(330, "occupation");
            idToName.put(331, "oneOrganName");
            idToName.put(332, "oneOrganNum");
            idToName.put(333, "openDate");
            idToName.put(334, "operator");
            idToName.put(335, "orientBindStatus");
            idToName.put(336, "otherData");
            idToName.put(337, "page");
            idToName.put(338, "param");
            idToName.put(339, "paramKey");
            idToName.put(340, "paramValue");
            idToName.put(341, "parentId");
            idToName.put(342, "password");
            idToName.put(343, "personCity");
            idToName.put(344, "personCityNo");
            idToName.put(345, "personCounties");
            idToName.put(346, "personCountiesNo");
            idToName.put(347, "personData");
            idToName.put(348, "personId");
            idToName.put(349, "personProv");
            idToName.put(350, "personProvNo");
            idToName.put(351, "phone");
            idToName.put(352, "phoneCipher");
            idToName.put(353, "phoneHash");
            idToName.put(354, "phoneMask");
            idToName.put(355, "posListBindedSize");
            idToName.put(356, "posSettleCapital");
            idToName.put(357, "posSettleCapitalValue");
            idToName.put(358, "posSettleRateType");
            idToName.put(359, "posSettleRateTypeName");
            idToName.put(360, "posSettleRateTypeText");
            idToName.put(361, "position");
            idToName.put(362, "priority");
            idToName.put(363, "privacyAgreementFlag");
            idToName.put(364, "productCode");
            idToName.put(365, "productLineCode");
            idToName.put(366, "productLineName");
            idToName.put(367, "productRateNets");
            idToName.put(368, "productRatePosesD");
            idToName.put(369, "productRatePosesT");
            idToName.put(370, "productSubType");
            idToName.put(371, "productType");
            idToName.put(372, "profit");
            idToName.put(373, "proveUrl");
            idToName.put(374, "provinceCode");
            idToName.put(375, "provinceId");
            idToName.put(376, "provinceName");
            idToName.put(377, "qrCodeNo");
            idToName.put(378, "qualInfo");
            idToName.put(379, "queryBean");
            idToName.put(380, "queryType");
            idToName.put(381, "rate");
            idToName.put(382, "rateEffect");
            idToName.put(383, "rateInfo");
            idToName.put(384, "rateList");
            idToName.put(385, "rateType");
            idToName.put(386, "refundFeeFlag");
            idToName.put(387, "refundOnLineFun");
            idToName.put(388, "registerAreaId");
            idToName.put(389, "registerAreaName");
            idToName.put(390, "registerCapital");
            idToName.put(391, "registerCityId");
            idToName.put(392, "registerCityName");
            idToName.put(393, "registerNo");
            idToName.put(394, "registerProvinceId");
            idToName.put(395, "registerProvinceName");
            idToName.put(396, "registerStreet");
            idToName.put(397, "remark");
            idToName.put(398, "reportType");
            idToName.put(399, "reserveTelEnc");
            idToName.put(400, "reserveTelHash");
            idToName.put(401, "reserveTelMask");
            idToName.put(402, "result");
            idToName.put(403, "resultCacheCouponCode");
            idToName.put(404, "resultCacheCouponDesc");
            idToName.put(405, "resultCode");
            idToName.put(406, "resultCouponCode");
            idToName.put(407, "resultCouponDesc");
            idToName.put(408, "resultDesc");
            idToName.put(409, "resultPointCode");
            idToName.put(410, "resultPointDesc");
            idToName.put(411, "rightIcon");
            idToName.put(412, "rightTitle");
            idToName.put(413, "rootAgentCode");
            idToName.put(414, "routeOrientOption");
            idToName.put(415, "salesSlipName");
            idToName.put(416, "select");
            idToName.put(417, "separateAccount");
            idToName.put(418, "serialNo");
            idToName.put(419, "serialNumberRespList");
            idToName.put(420, "settleAccCertNoEnc");
            idToName.put(421, "settleAccCertNoHash");
            idToName.put(422, "settleAccCertNoMask");
            idToName.put(423, "settleAccFlag");
            idToName.put(424, "settleAccNameEnc");
            idToName.put(425, "settleAccNameHash");
            idToName.put(426, "settleAccNameMask");
            idToName.put(427, "settleCapital");
            idToName.put(428, "settleCapitalMin");
            idToName.put(429, "settleCapitalTop");
            idToName.put(430, "settleCertNoEnc");
            idToName.put(431, "settleCertNoHash");
            idToName.put(432, "settleCertNoMask");
            idToName.put(433, "settleCertType");
            idToName.put(434, "settleCode");
            idToName.put(435, "settleCycle");
            idToName.put(436, "settleDataNum");
            idToName.put(437, "settleInfos");
            idToName.put(438, "settleMethod");
            idToName.put(439, "settleName");
            idToName.put(440, "settlePayMode");
            idToName.put(441, "settleRateType");
            idToName.put(442, "settleStartAmount");
            idToName.put(443, "settleValidEnd");
            idToName.put(444, "settleValidStart");
            idToName.put(445, "sex");
            idToName.put(446, "shareCredNoEnc");
            idToName.put(447, "shareCredNoHash");
            idToName.put(448, "shareCredNoMask");
            idToName.put(449, "shareCredType");
            idToName.put(450, "shareCredValidEnd");
            idToName.put(451, "shareCredValidStart");
            idToName.put(452, "shareNameEnc");
            idToName.put(453, "shareNameHash");
            idToName.put(454, "shareNameMask");
            idToName.put(455, "shortCode");
            idToName.put(456, "signingNo");
            idToName.put(457, "size");
            idToName.put(458, "smsCode");
            idToName.put(459, "sn");
            idToName.put(460, "sns");
            idToName.put(461, "specialAccountLevel");
            idToName.put(462, "specialAccountType");
            idToName.put(463, "splitAccFlag");
            idToName.put(464, "splitAccountList");
            idToName.put(465, "srcChannel");
            idToName.put(466, "startDate");
            idToName.put(467, "state");
            idToName.put(468, "status");
            idToName.put(469, "subjectNo");
            idToName.put(470, "supStatus");
            idToName.put(471, "terminalNo");
            idToName.put(472, "terminalNum");
            idToName.put(473, "title");
            idToName.put(474, "titleBean");
            idToName.put(475, "tnRate");
            idToName.put(476, "token");
            idToName.put(477, "total");
            idToName.put(478, "totalAmt");
            idToName.put(479, "totalPointVal");
            idToName.put(480, "tradeAddress");
            idToName.put(481, "tradeArea");
            idToName.put(482, "tradeLicenseCity");
            idToName.put(483, "tradeLicenseCityNo");
            idToName.put(484, "tradeLicenseCountie");
            idToName.put(485, "tradeLicenseCountieNo");
            idToName.put(486, "tradeLicenseNo");
            idToName.put(487, "tradeLicenseProvince");
            idToName.put(488, "tradeLicenseProvinceNo");
            idToName.put(489, "tradeLicenseUrl");
            idToName.put(490, "tradePassword");
            idToName.put(491, "tradeScope");
            idToName.put(492, "type");
            idToName.put(493, "unionpayQrCapAmt");
            idToName.put(494, "unionpayQrDebitCardRate");
            idToName.put(495, "unionpayQrLoanCardRate");
            idToName.put(496, "unionpayQrOpen");
            idToName.put(497, "unionpayQuickCapAmt");
            idToName.put(498, "unionpayQuickDebitCardRate");
            // Key 499 is the last one written here; fillNamesSecond continues at 500, so the whole
            // range 0 to 517 has a name.
            idToName.put(499, "unionpayQuickLoanCardRate");
        }

        /**
         * Puts the remaining 18 entries, keys 500 through 517.
         */
        public static void fillNamesSecond() {
            idToName.put(500, "unionpayQuickOpen");
            idToName.put(501, "upUserName");
            idToName.put(502, "updateDate");
            idToName.put(503, "updateTime");
            idToName.put(504, "updateUserId");
            idToName.put(505, "updateUserName");
            idToName.put(506, "upperLimit");
            idToName.put(507, "url");
            idToName.put(508, "userId");
            idToName.put(509, "valid");
            idToName.put(510, "value");
            idToName.put(511, "valueType");
            idToName.put(512, "vipLevel");
            idToName.put(513, "weChatPayEntryStatus");
            idToName.put(514, "wechatPayOpen");
            idToName.put(515, "wechatPayRate");
            idToName.put(516, "wechatPayRateText");
            // Id 517 is the highest key; convertBrIdToString returns null for 518 and above.
            idToName.put(517, "welcome");
        }
    }
}
