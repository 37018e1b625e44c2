/*
 * Builds data-binding objects for 37 layouts. Given a layout id and an inflated root view, it
 * finds the layout's local number, checks the view's tag string and constructs the matching
 * binding class. Two lookup tables back this path: layoutIdMap turns an R.layout value into a
 * local number from 1 to 37, and LayoutIdLookup turns a tag such as "layout/activity_scan_0" back
 * into its R.layout value. BrNameLookup keeps a separate table from integer ids 0 to 559 to field
 * names, and only convertBrIdToString reads it. collectDependencies names two further mappers that
 * sit beside this one, and each static table is filled when its class is first initialized.
 */
package app.config2;

import app.config2.R;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.LayoutDataBinderMapper;
import app.databinding3.AddressSearchBindingImpl;
import app.databinding3.AuditRecordListitemBindingImpl;
import app.databinding3.AuditRejectedRecordBindingImpl;
import app.databinding3.ActivityBusinessMenuBindingImpl;
import app.databinding3.ActivityCertificationInfoBindingImpl;
import app.databinding3.SignBinding;
import app.databinding3.CustomInfoListBinding;
import app.databinding3.ElectProtocolPdfBinding;
import app.databinding3.EnterpriseProtocolFormBinding;
import app.databinding3.RecyclerListBinding;
import app.databinding3.ConstraintRecyclerBinding;
import app.databinding3.EnterpriseOtherInfoBindingImpl;
import app.databinding3.EnterpriseShopInfoBindingImpl;
import app.databinding3.EnterpriseSignatureBindingImpl;
import app.databinding3.OtherRateSettingBindingImpl;
import app.databinding3.PaperProtocolBindingImpl;
import app.databinding3.FragmentSettleInfoBindingImpl;
import app.databinding3.ActivityQualificationOtherBindingImpl;
import app.databinding3.ScanBinding;
import app.databinding3.SettleInfoTabsBinding;
import app.databinding3.ShareSignBinding;
import app.databinding3.SubmitResultDetailBinding;
import app.databinding3.UploadPreviewBindingImpl;
import app.databinding3.SwipeListBinding;
import app.databinding3.CompletionDetailsItemBindingImpl;
import app.databinding3.CompletionDetailsListItemBindingImpl;
import app.databinding3.CompletionTabActivityBindingImpl;
import app.databinding3.CfcaSignatureFragmentBindingImpl;
import app.databinding3.CompletionDetailBasicBindingImpl;
import app.databinding3.FragmentCompletionDetailBindingImpl;
import app.databinding3.FragmentElectronicProtocolBindingImpl;
import app.databinding3.RecyclerLayoutBinding;
import app.databinding3.SettleCustomListBinding;
import app.databinding3.ListBinding;
import app.databinding3.PbWebBinding;
import app.databinding3.TypeLabelBinding;
import app.databinding3.SearchAddressBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers the DataBinderMapper queries for these 37 layouts. Each query either gives a result for
 * a known layout or falls through to null or 0, which marks the layout or tag as not handled here.
 * The class has no instance fields, so every instance behaves the same and all state lives in the
 * static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 37 with no gaps or repeats. They must stay positive and
   * unique, because layoutIdMap returns 0 for an absent key and getDataBinder treats only values
   * above 0 as known. As compile-time constants they can serve as case labels in getDataBinder.
   * Adding a layout takes four steps: a new constant, a layoutIdMap entry, a switch case and a
   * LayoutIdLookup entry. If the case is left out, the view path leaves the switch and returns
   * null.
   */
  public static final int LAYOUT_ACTIVITYADDRESSSEARCH = 1;

  public static final int LAYOUT_ACTIVITYAUDITREJECTEDRECORD = 2;

  public static final int LAYOUT_ACTIVITYBUSINESSMENU = 3;

  public static final int LAYOUT_ACTIVITYCERTIFICATIONINFO = 4;

  public static final int LAYOUT_ACTIVITYCFCAPREVIEW = 5;

  public static final int LAYOUT_ACTIVITYCUSTOMINFO = 6;

  public static final int LAYOUT_ACTIVITYELECTPROTOCOL = 7;

  public static final int LAYOUT_ACTIVITYENTERPRISEELECTRONICPROTOCOL = 8;

  public static final int LAYOUT_ACTIVITYENTERPRISELEGALPERSONINFO = 9;

  public static final int LAYOUT_ACTIVITYENTERPRISEMERCHANTINFO = 10;

  public static final int LAYOUT_ACTIVITYENTERPRISEOTHERINFO = 11;

  public static final int LAYOUT_ACTIVITYENTERPRISESHOPINFO = 12;

  public static final int LAYOUT_ACTIVITYENTERPRISESIGNATURE = 13;

  public static final int LAYOUT_ACTIVITYOTHERRATESETTING = 14;

  public static final int LAYOUT_ACTIVITYPAPERPROTOCOL = 15;

  public static final int LAYOUT_ACTIVITYPROTOCOLSIGNATURE = 16;

  public static final int LAYOUT_ACTIVITYQUALIFICATIONOTHER = 17;

  public static final int LAYOUT_ACTIVITYSCAN = 18;

  public static final int LAYOUT_ACTIVITYSETTLEINFO = 19;

  public static final int LAYOUT_ACTIVITYSIGNPREVIEW = 20;

  public static final int LAYOUT_ACTIVITYSUBMITRESULT = 21;

  public static final int LAYOUT_ACTIVITYUPLOADPREVIEW = 22;

  /**
   * Numbers 1 to 22 cover layouts whose names start with activity_, and numbers 23 to 37 cover the
   * rest. The numbering follows the alphabetical order of the layout names, and the put calls,
   * switch cases and tag table below all repeat that order.
   */
  public static final int LAYOUT_COMPLETIONDETAILSBINDING = 23;

  public static final int LAYOUT_COMPLETIONDETAILSITEM = 24;

  public static final int LAYOUT_COMPLETIONDETAILSLISTITEM = 25;

  public static final int LAYOUT_COMPLETIONTABACTIVITY = 26;

  public static final int LAYOUT_FRAGMENTCFCASIGNATURE = 27;

  public static final int LAYOUT_FRAGMENTCOMPLETIONDETAILBASIC = 28;

  public static final int LAYOUT_FRAGMENTCOMPLETIONDETAILLAYOUT = 29;

  public static final int LAYOUT_FRAGMENTELECTRONICPROTOCOL = 30;

  public static final int LAYOUT_FRAGMENTSETTLECOMPANY = 31;

  public static final int LAYOUT_FRAGMENTSETTLECUSTOM = 32;

  public static final int LAYOUT_FRAGMENTSETTLESMALLMICRO = 33;

  public static final int LAYOUT_INCLUDEWEBVIEW = 34;

  public static final int LAYOUT_LAYOUTAUDITRECORDLISTITEM = 35;

  public static final int LAYOUT_LAYOUTINDUSTRYMCCITEM = 36;

  /**
   * 37 is both the highest number and the number of entries, which matches the capacity hints
   * given to layoutIdMap and layoutIdByTag.
   */
  public static final int LAYOUT_LISTITEMADDR = 37;

  /**
   * Maps an R.layout value to its local number. SparseIntArray keeps its keys sorted, answers get
   * with a binary search and returns 0 for an absent key, so with 37 keys a lookup needs at most
   * about 6 comparisons. The capacity of 37 holds every entry, so filling the map never grows it.
   * The field is static and final, so the reference cannot be replaced, but put can still change
   * its contents.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(37);

  static {
    // Runs once, when DataBinderMapperImpl is first initialized and before any of its methods can
    // read the map. Each put pairs one layout with its number. A put on an existing key replaces
    // the old value, so a layout listed twice would keep only its last number. For example,
    // R.layout.activity_address_search maps to 1, and getDataBinder sends 1 to its first switch
    // case.
    layoutIdMap.put(R.layout.activity_address_search, LAYOUT_ACTIVITYADDRESSSEARCH);
    layoutIdMap.put(R.layout.activity_audit_rejected_record, LAYOUT_ACTIVITYAUDITREJECTEDRECORD);
    layoutIdMap.put(R.layout.activity_business_menu, LAYOUT_ACTIVITYBUSINESSMENU);
    layoutIdMap.put(R.layout.activity_certification_info, LAYOUT_ACTIVITYCERTIFICATIONINFO);
    layoutIdMap.put(R.layout.activity_cfca_preview, LAYOUT_ACTIVITYCFCAPREVIEW);
    layoutIdMap.put(R.layout.activity_custom_info, LAYOUT_ACTIVITYCUSTOMINFO);
    layoutIdMap.put(R.layout.activity_elect_protocol, LAYOUT_ACTIVITYELECTPROTOCOL);
    layoutIdMap.put(R.layout.activity_enterprise_electronic_protocol, LAYOUT_ACTIVITYENTERPRISEELECTRONICPROTOCOL);
    layoutIdMap.put(R.layout.activity_enterprise_legal_person_info, LAYOUT_ACTIVITYENTERPRISELEGALPERSONINFO);
    layoutIdMap.put(R.layout.activity_enterprise_merchant_info, LAYOUT_ACTIVITYENTERPRISEMERCHANTINFO);
    layoutIdMap.put(R.layout.activity_enterprise_other_info, LAYOUT_ACTIVITYENTERPRISEOTHERINFO);
    layoutIdMap.put(R.layout.activity_enterprise_shop_info, LAYOUT_ACTIVITYENTERPRISESHOPINFO);
    layoutIdMap.put(R.layout.activity_enterprise_signature, LAYOUT_ACTIVITYENTERPRISESIGNATURE);
    layoutIdMap.put(R.layout.activity_other_rate_setting, LAYOUT_ACTIVITYOTHERRATESETTING);
    layoutIdMap.put(R.layout.activity_paper_protocol, LAYOUT_ACTIVITYPAPERPROTOCOL);
    layoutIdMap.put(R.layout.activity_protocol_signature, LAYOUT_ACTIVITYPROTOCOLSIGNATURE);
    layoutIdMap.put(R.layout.activity_qualification_other, LAYOUT_ACTIVITYQUALIFICATIONOTHER);
    layoutIdMap.put(R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    // activity_settle_info maps to 19. A view inflated from it must carry the exact tag
    // "layout/activity_settle_info_0" for getDataBinder to return a binding instead of throwing.
    layoutIdMap.put(R.layout.activity_settle_info, LAYOUT_ACTIVITYSETTLEINFO);
    layoutIdMap.put(R.layout.activity_sign_preview, LAYOUT_ACTIVITYSIGNPREVIEW);
    layoutIdMap.put(R.layout.activity_submit_result, LAYOUT_ACTIVITYSUBMITRESULT);
    layoutIdMap.put(R.layout.activity_upload_preview, LAYOUT_ACTIVITYUPLOADPREVIEW);
    layoutIdMap.put(R.layout.completion_details_binding, LAYOUT_COMPLETIONDETAILSBINDING);
    layoutIdMap.put(R.layout.completion_details_item, LAYOUT_COMPLETIONDETAILSITEM);
    layoutIdMap.put(R.layout.completion_details_list_item, LAYOUT_COMPLETIONDETAILSLISTITEM);
    layoutIdMap.put(R.layout.completion_tab_activity, LAYOUT_COMPLETIONTABACTIVITY);
    layoutIdMap.put(R.layout.fragment_cfca_signature, LAYOUT_FRAGMENTCFCASIGNATURE);
    layoutIdMap.put(R.layout.fragment_completion_detail_basic, LAYOUT_FRAGMENTCOMPLETIONDETAILBASIC);
    layoutIdMap.put(R.layout.fragment_completion_detail_layout, LAYOUT_FRAGMENTCOMPLETIONDETAILLAYOUT);
    layoutIdMap.put(R.layout.fragment_electronic_protocol, LAYOUT_FRAGMENTELECTRONICPROTOCOL);
    layoutIdMap.put(R.layout.fragment_settle_company, LAYOUT_FRAGMENTSETTLECOMPANY);
    layoutIdMap.put(R.layout.fragment_settle_custom, LAYOUT_FRAGMENTSETTLECUSTOM);
    layoutIdMap.put(R.layout.fragment_settle_small_micro, LAYOUT_FRAGMENTSETTLESMALLMICRO);
    layoutIdMap.put(R.layout.include_webview, LAYOUT_INCLUDEWEBVIEW);
    layoutIdMap.put(R.layout.layout_audit_record_listitem, LAYOUT_LAYOUTAUDITRECORDLISTITEM);
    layoutIdMap.put(R.layout.layout_industry_mcc_item, LAYOUT_LAYOUTINDUSTRYMCCITEM);
    // Last of the 37 puts. Any layout id not put here reads back as 0, and getDataBinder and its
    // array overload treat 0 as an unknown layout.
    layoutIdMap.put(R.layout.listitem_addr, LAYOUT_LISTITEMADDR);
  }

  /**
   * Returns a new two-element list on each call, with new mapper instances each time, so a caller
   * can keep or change the list without affecting later calls. The order never varies: the
   * library's base adapters mapper comes first, then LayoutDataBinderMapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two add calls below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new LayoutDataBinderMapper());
    return result;
  }

  /**
   * Builds the binding for a single root view. It translates layoutId through layoutIdMap,
   * requires a non-null tag on the view, and then lets the local number choose a switch case. In
   * that case, an exact tag match constructs the binding and anything else throws. The result is
   * null only when layoutId is not one of the 37 mapped layouts. For a mapped layout the method
   * either returns a new binding built from component and view, or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, so any layoutId missing from the
    // static block leads straight to the final return null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Only mapped layouts get past this check. The tag of a view with an unknown layoutId is never
    // read, so an untagged view for an unknown layout returns null instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag is read as a plain Object. The cases below compare it with String.equals on the
      // literal, so a tag that is not a String never matches and ends in an
      // IllegalArgumentException.
      final Object tag = view.getTag();
      // A mapped layout whose view has no tag cannot be checked against its expected tag string.
      // That case is an error rather than a miss, so it raises a RuntimeException instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each number from 1 to 37 has its own case and there is no default, so with the current map
      // every known layout returns or throws inside the switch. Each case tests one tag of the
      // form "layout/<layout name>_0", and its error message names the layout and the tag that was
      // received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDRESSSEARCH: {
          // For example, layoutId R.layout.activity_address_search gives 1. A view tagged
          // "layout/activity_address_search_0" then yields a new AddressSearchBindingImpl. A tag
          // with any other text, even one that differs only in the trailing _0 suffix, falls
          // through to the throw below.
          if ("layout/activity_address_search_0".equals(tag)) {
            return new AddressSearchBindingImpl(component, view);
          }
          // The message includes the received tag so the caller can see what the view actually
          // carried. String concatenation calls toString on the tag, which cannot be null at this
          // point because of the check above.
          throw new IllegalArgumentException("The tag for activity_address_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDITREJECTEDRECORD: {
          if ("layout/activity_audit_rejected_record_0".equals(tag)) {
            return new AuditRejectedRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audit_rejected_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUSINESSMENU: {
          if ("layout/activity_business_menu_0".equals(tag)) {
            return new ActivityBusinessMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_business_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCERTIFICATIONINFO: {
          if ("layout/activity_certification_info_0".equals(tag)) {
            return new ActivityCertificationInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_certification_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCFCAPREVIEW: {
          if ("layout/activity_cfca_preview_0".equals(tag)) {
            return new SignBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cfca_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMINFO: {
          if ("layout/activity_custom_info_0".equals(tag)) {
            // The local number alone picks the binding class. A view from activity_custom_info
            // becomes a CustomInfoListBinding only if its tag is exactly
            // "layout/activity_custom_info_0".
            return new CustomInfoListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYELECTPROTOCOL: {
          if ("layout/activity_elect_protocol_0".equals(tag)) {
            return new ElectProtocolPdfBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_elect_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERPRISEELECTRONICPROTOCOL: {
          if ("layout/activity_enterprise_electronic_protocol_0".equals(tag)) {
            return new EnterpriseProtocolFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enterprise_electronic_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERPRISELEGALPERSONINFO: {
          if ("layout/activity_enterprise_legal_person_info_0".equals(tag)) {
            return new RecyclerListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enterprise_legal_person_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERPRISEMERCHANTINFO: {
          if ("layout/activity_enterprise_merchant_info_0".equals(tag)) {
            return new ConstraintRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enterprise_merchant_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERPRISEOTHERINFO: {
          if ("layout/activity_enterprise_other_info_0".equals(tag)) {
            return new EnterpriseOtherInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enterprise_other_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERPRISESHOPINFO: {
          if ("layout/activity_enterprise_shop_info_0".equals(tag)) {
            return new EnterpriseShopInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enterprise_shop_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERPRISESIGNATURE: {
          if ("layout/activity_enterprise_signature_0".equals(tag)) {
            return new EnterpriseSignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enterprise_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTHERRATESETTING: {
          if ("layout/activity_other_rate_setting_0".equals(tag)) {
            return new OtherRateSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_other_rate_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAPERPROTOCOL: {
          if ("layout/activity_paper_protocol_0".equals(tag)) {
            return new PaperProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paper_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROTOCOLSIGNATURE: {
          if ("layout/activity_protocol_signature_0".equals(tag)) {
            return new FragmentSettleInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_protocol_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUALIFICATIONOTHER: {
          if ("layout/activity_qualification_other_0".equals(tag)) {
            return new ActivityQualificationOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qualification_other is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCAN: {
          if ("layout/activity_scan_0".equals(tag)) {
            return new ScanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
        }
        // As in every case, the component and view passed to getDataBinder go straight to the
        // constructor. The mapper keeps no reference to the binding it returns.
        case  LAYOUT_ACTIVITYSETTLEINFO: {
          if ("layout/activity_settle_info_0".equals(tag)) {
            return new SettleInfoTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settle_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNPREVIEW: {
          if ("layout/activity_sign_preview_0".equals(tag)) {
            return new ShareSignBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBMITRESULT: {
          if ("layout/activity_submit_result_0".equals(tag)) {
            return new SubmitResultDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADPREVIEW: {
          if ("layout/activity_upload_preview_0".equals(tag)) {
            return new UploadPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_preview is invalid. Received: " + tag);
        }
        // Cases 23 onward serve layouts without the activity_ prefix. The tag rule stays the same
        // and only the layout name inside the tag changes.
        case  LAYOUT_COMPLETIONDETAILSBINDING: {
          if ("layout/completion_details_binding_0".equals(tag)) {
            return new SwipeListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for completion_details_binding is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPLETIONDETAILSITEM: {
          if ("layout/completion_details_item_0".equals(tag)) {
            return new CompletionDetailsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for completion_details_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPLETIONDETAILSLISTITEM: {
          if ("layout/completion_details_list_item_0".equals(tag)) {
            return new CompletionDetailsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for completion_details_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPLETIONTABACTIVITY: {
          if ("layout/completion_tab_activity_0".equals(tag)) {
            return new CompletionTabActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for completion_tab_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCFCASIGNATURE: {
          if ("layout/fragment_cfca_signature_0".equals(tag)) {
            return new CfcaSignatureFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cfca_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLETIONDETAILBASIC: {
          if ("layout/fragment_completion_detail_basic_0".equals(tag)) {
            return new CompletionDetailBasicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_completion_detail_basic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLETIONDETAILLAYOUT: {
          if ("layout/fragment_completion_detail_layout_0".equals(tag)) {
            return new FragmentCompletionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_completion_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTELECTRONICPROTOCOL: {
          if ("layout/fragment_electronic_protocol_0".equals(tag)) {
            return new FragmentElectronicProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_electronic_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTLECOMPANY: {
          if ("layout/fragment_settle_company_0".equals(tag)) {
            return new RecyclerLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settle_company is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTLECUSTOM: {
          if ("layout/fragment_settle_custom_0".equals(tag)) {
            return new SettleCustomListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settle_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTLESMALLMICRO: {
          if ("layout/fragment_settle_small_micro_0".equals(tag)) {
            return new ListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settle_small_micro is invalid. Received: " + tag);
        }
        // Number 34 lands here. The view must carry "layout/include_webview_0" to become a
        // PbWebBinding, and any other non-null tag throws.
        case  LAYOUT_INCLUDEWEBVIEW: {
          if ("layout/include_webview_0".equals(tag)) {
            return new PbWebBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAUDITRECORDLISTITEM: {
          if ("layout/layout_audit_record_listitem_0".equals(tag)) {
            return new AuditRecordListitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_audit_record_listitem is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINDUSTRYMCCITEM: {
          if ("layout/layout_industry_mcc_item_0".equals(tag)) {
            return new TypeLabelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_industry_mcc_item is invalid. Received: " + tag);
        }
        // Last case, number 37. A number above 37 could only come from a new layoutIdMap entry.
        // Without a matching case it would leave the switch and reach return null even though its
        // layout is mapped.
        case  LAYOUT_LISTITEMADDR: {
          if ("layout/listitem_addr_0".equals(tag)) {
            return new SearchAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_addr is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in layoutIdMap. A null result reports that this mapper has
    // no binding for that layout.
    return null;
  }

  /**
   * Array version of getDataBinder. It returns null for a null or empty array and for any unmapped
   * layoutId. For a mapped layout it reads only the first view's tag and throws if that tag is
   * null; otherwise it also returns null. No layout is bound through this path, so a non-null
   * result never comes from here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Protects the views[0] read below. Without this check, an empty array would raise
    // ArrayIndexOutOfBoundsException and a null array would raise NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view version: an unknown layout gives 0 and skips the tag check
    // entirely.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is inspected and later views in the array are never read. A null
      // first element raises a NullPointerException on this call.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, whatever the tag holds.
    return null;
  }

  /**
   * Turns a view tag into an R.layout value; for example, "layout/listitem_addr_0" gives
   * R.layout.listitem_addr. That value can then go to getDataBinder, which maps it to 37 and
   * accepts a view carrying the same tag string. Both methods cover the same 37 layouts, so a tag
   * found here also passes the exact-match test in its switch case.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the HashMap is touched. Throughout this method, 0 means that no
    // layout matches.
    if (tag == null) {
      return 0;
    }
    // The first read of LayoutIdLookup starts that nested class's static initialization, so its
    // 37-entry table is built on the first getLayoutId call and not when the outer class loads.
    Integer tmpVal = LayoutIdLookup.layoutIdByTag.get(tag);
    // HashMap.get returns null for an unknown tag. The null test comes first, so the Integer is
    // unboxed only when it exists and no NullPointerException can occur. For example,
    // "layout/unknown_0" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a field id. Ids 0 to 559 all have names; for example, 24 gives "address"
   * and 0 gives "_all". Any other id, such as 560 or -1, returns null, because SparseArray.get
   * returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes BrNameLookup, which runs both fill methods and stores all 560
    // entries. Later calls only search the sorted keys, which takes at most about 10 comparisons
    // for 560 entries.
    String tmpVal = BrNameLookup.brNamesById.get(localId);
    return tmpVal;
  }

  /**
   * Keeps the tag-to-layout table in its own nested class. Java initializes a nested class only
   * when it is first used, so the table is filled on demand by getLayoutId.
   */
  public static class LayoutIdLookup {
    /**
     * Keys are tag strings of the form "layout/<layout name>_0" and values are R.layout values.
     * With the default load factor of 0.75, an initial capacity of 37 rounds up to 64 buckets with
     * a resize threshold of 48, so the 37 entries fit without rehashing. A repeated tag key would
     * keep only the last value put.
     */
    public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(37);
    static {
      // Each tag here must match the literal in the corresponding getDataBinder case character for
      // character. Changing one without the other makes getLayoutId and getDataBinder disagree
      // about that layout.
      layoutIdByTag.put("layout/activity_address_search_0", R.layout.activity_address_search);
      layoutIdByTag.put("layout/activity_audit_rejected_record_0", R.layout.activity_audit_rejected_record);
      layoutIdByTag.put("layout/activity_business_menu_0", R.layout.activity_business_menu);
      layoutIdByTag.put("layout/activity_certification_info_0", R.layout.activity_certification_info);
      layoutIdByTag.put("layout/activity_cfca_preview_0", R.layout.activity_cfca_preview);
      layoutIdByTag.put("layout/activity_custom_info_0", R.layout.activity_custom_info);
      layoutIdByTag.put("layout/activity_elect_protocol_0", R.layout.activity_elect_protocol);
      layoutIdByTag.put("layout/activity_enterprise_electronic_protocol_0", R.layout.activity_enterprise_electronic_protocol);
      layoutIdByTag.put("layout/activity_enterprise_legal_person_info_0", R.layout.activity_enterprise_legal_person_info);
      layoutIdByTag.put("layout/activity_enterprise_merchant_info_0", R.layout.activity_enterprise_merchant_info);
      layoutIdByTag.put("layout/activity_enterprise_other_info_0", R.layout.activity_enterprise_other_info);
      layoutIdByTag.put("layout/activity_enterprise_shop_info_0", R.layout.activity_enterprise_shop_info);
      layoutIdByTag.put("layout/activity_enterprise_signature_0", R.layout.activity_enterprise_signature);
      layoutIdByTag.put("layout/activity_other_rate_setting_0", R.layout.activity_other_rate_setting);
      layoutIdByTag.put("layout/activity_paper_protocol_0", R.layout.activity_paper_protocol);
      layoutIdByTag.put("layout/activity_protocol_signature_0", R.layout.activity_protocol_signature);
      layoutIdByTag.put("layout/activity_qualification_other_0", R.layout.activity_qualification_other);
      layoutIdByTag.put("layout/activity_scan_0", R.layout.activity_scan);
      layoutIdByTag.put("layout/activity_settle_info_0", R.layout.activity_settle_info);
      layoutIdByTag.put("layout/activity_sign_preview_0", R.layout.activity_sign_preview);
      layoutIdByTag.put("layout/activity_submit_result_0", R.layout.activity_submit_result);
      layoutIdByTag.put("layout/activity_upload_preview_0", R.layout.activity_upload_preview);
      layoutIdByTag.put("layout/completion_details_binding_0", R.layout.completion_details_binding);
      layoutIdByTag.put("layout/completion_details_item_0", R.layout.completion_details_item);
      layoutIdByTag.put("layout/completion_details_list_item_0", R.layout.completion_details_list_item);
      layoutIdByTag.put("layout/completion_tab_activity_0", R.layout.completion_tab_activity);
      layoutIdByTag.put("layout/fragment_cfca_signature_0", R.layout.fragment_cfca_signature);
      layoutIdByTag.put("layout/fragment_completion_detail_basic_0", R.layout.fragment_completion_detail_basic);
      layoutIdByTag.put("layout/fragment_completion_detail_layout_0", R.layout.fragment_completion_detail_layout);
      layoutIdByTag.put("layout/fragment_electronic_protocol_0", R.layout.fragment_electronic_protocol);
      layoutIdByTag.put("layout/fragment_settle_company_0", R.layout.fragment_settle_company);
      layoutIdByTag.put("layout/fragment_settle_custom_0", R.layout.fragment_settle_custom);
      layoutIdByTag.put("layout/fragment_settle_small_micro_0", R.layout.fragment_settle_small_micro);
      layoutIdByTag.put("layout/include_webview_0", R.layout.include_webview);
      layoutIdByTag.put("layout/layout_audit_record_listitem_0", R.layout.layout_audit_record_listitem);
      layoutIdByTag.put("layout/layout_industry_mcc_item_0", R.layout.layout_industry_mcc_item);
      // Last of the 37 entries, matching the 37 layoutIdMap keys. A layout that is added elsewhere
      // but not here makes getLayoutId return 0 for its tag.
      layoutIdByTag.put("layout/listitem_addr_0", R.layout.listitem_addr);
    }
  }

  /**
   * Holds the id-to-name table that convertBrIdToString reads. It sits in a nested class so the
   * 560 entries are built only when a name is first requested.
   */
  public static class BrNameLookup {
    /**
     * The capacity of 560 equals the number of ids, 0 through 559, so the backing arrays are sized
     * once and never grow during filling. SparseArray keeps its keys in ascending order and finds
     * them by binary search.
     */
    public static final SparseArray<String> brNamesById = new SparseArray<String>(560);
    static {
      // Both fill methods run here in this order during static initialization. Their id ranges do
      // not overlap, so the order does not change the final contents, but both must finish before
      // the table is complete, and static initialization finishes before any lookup can read it.
      putIdsBelow500();
      putIdsFrom500();
    }

    /**
     * Fills ids 0 to 499. The method is public and static, so it can be called again. A repeat
     * call puts the same id and name pairs, and because put replaces the value under an existing
     * key, the table ends up unchanged.
     */
    public static void putIdsBelow500() {
      // Id 1 is put before id 0. SparseArray keeps its keys sorted, so inserting 0 next shifts the
      // one existing entry to make room; the insertion order does not affect lookups.
      brNamesById.put(1, "Stringitude");
      // From the next line on, ids rise by one per line from 2 up to 499 with no gaps. Each put
      // therefore lands after every existing key.
      brNamesById.put(0, "_all");
      brNamesById.put(2, "accBalance");
      brNamesById.put(3, "accBank");
      brNamesById.put(4, "accBankBranch");
      brNamesById.put(5, "accBankInfo");
      brNamesById.put(6, "accBankNo");
      brNamesById.put(7, "accBelong");
      brNamesById.put(8, "accCityCode");
      brNamesById.put(9, "accCityName");
      brNamesById.put(10, "accFrozen");
      brNamesById.put(11, "accProvinceCode");
      brNamesById.put(12, "accProvinceName");
      brNamesById.put(13, "accState");
      brNamesById.put(14, "accType");
      brNamesById.put(15, "accTypeName");
      brNamesById.put(16, "accountBank");
      brNamesById.put(17, "accountBankInfo");
      brNamesById.put(18, "accountBankNo");
      brNamesById.put(19, "accountLevel");
      brNamesById.put(20, "accountName");
      brNamesById.put(21, "accountNo");
      brNamesById.put(22, "accountType");
      brNamesById.put(23, "adcode");
      brNamesById.put(24, "address");
      brNamesById.put(25, "affiliatedBranch");
      brNamesById.put(26, "agentCode");
      brNamesById.put(27, "agentName");
      brNamesById.put(28, "aggregateBindNo");
      brNamesById.put(29, "aggregateCodeId");
      brNamesById.put(30, "aggregateStatus");
      brNamesById.put(31, "aggregateStatusText");
      brNamesById.put(32, "aggregateUrl");
      brNamesById.put(33, "aggregateUrlText");
      brNamesById.put(34, "agreeStatus");
      brNamesById.put(35, "agreementStatus");
      brNamesById.put(36, "aliPayEntryStatus");
      brNamesById.put(37, "aliPayOpen");
      brNamesById.put(38, "aliPayRate");
      brNamesById.put(39, "aliPayRateText");
      brNamesById.put(40, "amount");
      brNamesById.put(41, "areaCode");
      brNamesById.put(42, "areaId");
      brNamesById.put(43, "areaName");
      brNamesById.put(44, "attSnSim");
      brNamesById.put(45, "attachedName");
      brNamesById.put(46, "attachedNum");
      brNamesById.put(47, "auditStatus");
      brNamesById.put(48, "authFlag");
      brNamesById.put(49, "authList");
      brNamesById.put(50, "authSource");
      brNamesById.put(51, "authorize");
      brNamesById.put(52, "bankAddress");
      brNamesById.put(53, "bankBranch");
      brNamesById.put(54, "bankBranchNo");
      brNamesById.put(55, "bankCardId");
      brNamesById.put(56, "bankCardNo");
      brNamesById.put(57, "bankCardNoCipher");
      brNamesById.put(58, "bankCardNoHah");
      brNamesById.put(59, "bankCardNoHash");
      brNamesById.put(60, "bankCardNoMask");
      brNamesById.put(61, "bankCardType");
      brNamesById.put(62, "bankCity");
      brNamesById.put(63, "bankCityNo");
      brNamesById.put(64, "bankCode");
      brNamesById.put(65, "bankCounties");
      brNamesById.put(66, "bankCountiesNo");
      brNamesById.put(67, "bankList");
      brNamesById.put(68, "bankName");
      brNamesById.put(69, "bankPhone");
      brNamesById.put(70, "bankProv");
      brNamesById.put(71, "bankProvNo");
      brNamesById.put(72, "bankType");
      brNamesById.put(73, "bankValue");
      brNamesById.put(74, "baseInfo");
      brNamesById.put(75, "batchNo");
      brNamesById.put(76, "belongsArea");
      brNamesById.put(77, "bingDate");
      brNamesById.put(78, "busCapital");
      brNamesById.put(79, "busCapitalMin");
      brNamesById.put(80, "busCapitalTop");
      brNamesById.put(81, "busLine");
      brNamesById.put(82, "busProductCode");
      brNamesById.put(83, "busProductName");
      brNamesById.put(84, "busRateType");
      brNamesById.put(85, "businessAddress");
      brNamesById.put(86, "businessAreaCode");
      brNamesById.put(87, "businessAreaName");
      brNamesById.put(88, "businessCityCode");
      brNamesById.put(89, "businessCityName");
      brNamesById.put(90, "businessName");
      brNamesById.put(91, "businessNum");
      brNamesById.put(92, "businessProvinceCode");
      brNamesById.put(93, "businessProvinceName");
      brNamesById.put(94, "businessScope");
      brNamesById.put(95, "businessTermFrom");
      brNamesById.put(96, "businessTermTo");
      brNamesById.put(97, "businessTermValid");
      brNamesById.put(98, "businessType");
      brNamesById.put(99, "capAmt");
      // Lookups go by id and not by a name's position in these calls, so convertBrIdToString(100)
      // returns "captchaId" whatever order the puts run in.
      brNamesById.put(100, "captchaId");
      brNamesById.put(101, "captchaImg");
      brNamesById.put(102, "cardBinId");
      brNamesById.put(103, "cardContent");
      brNamesById.put(104, "cardLength");
      brNamesById.put(105, "cardNo");
      brNamesById.put(106, "cardNoMask");
      brNamesById.put(107, "cardSta");
      brNamesById.put(108, "cardStatus");
      brNamesById.put(109, "cardType");
      brNamesById.put(110, "cardValidEndDate");
      brNamesById.put(111, "cardValidForever");
      brNamesById.put(112, "cardValidStartDate");
      brNamesById.put(113, "categoryOneA");
      brNamesById.put(114, "categoryOneW");
      brNamesById.put(115, "categoryThreeA");
      brNamesById.put(116, "categoryThreeW");
      brNamesById.put(117, "categoryTwoA");
      brNamesById.put(118, "categoryTwoW");
      brNamesById.put(119, "cfca");
      brNamesById.put(120, "chainType");
      brNamesById.put(121, "checkOutPhoUrl");
      brNamesById.put(122, "checked");
      brNamesById.put(123, "children");
      brNamesById.put(124, "cityCode");
      brNamesById.put(125, "cityId");
      brNamesById.put(126, "cityName");
      brNamesById.put(127, "clearingHouse");
      brNamesById.put(128, "clerkId");
      brNamesById.put(129, "clerkNameEnc");
      brNamesById.put(130, "clerkNameHash");
      brNamesById.put(131, "clerkNameMask");
      brNamesById.put(132, "cmutModeName");
      brNamesById.put(133, "cmutModeNum");
      brNamesById.put(134, "code");
      brNamesById.put(135, "companyName");
      brNamesById.put(136, "conf");
      brNamesById.put(137, "contactName");
      brNamesById.put(138, "contactPhone");
      brNamesById.put(139, "controlling");
      brNamesById.put(140, "corpCredNoEnc");
      brNamesById.put(141, "corpCredNoHash");
      brNamesById.put(142, "corpCredNoMask");
      brNamesById.put(143, "corpCredType");
      brNamesById.put(144, "corpCredTypeName");
      brNamesById.put(145, "corpNameEnc");
      brNamesById.put(146, "corpNameHash");
      brNamesById.put(147, "corpNameMask");
      brNamesById.put(148, "corpPhoneEnc");
      brNamesById.put(149, "corpPhoneEncX");
      brNamesById.put(150, "corpPhoneHash");
      brNamesById.put(151, "corpPhoneMask");
      brNamesById.put(152, "corpValidEnd");
      brNamesById.put(153, "corpValidStart");
      brNamesById.put(154, "corporationIdCardNo");
      brNamesById.put(155, "corporationIdCardTermFrom");
      brNamesById.put(156, "corporationIdCardTermTo");
      brNamesById.put(157, "corporationIdCardTermValid");
      brNamesById.put(158, "corporationIdCardUrlBack");
      brNamesById.put(159, "corporationIdCardUrlFront");
      brNamesById.put(160, "corporationName");
      brNamesById.put(161, "costFreeCapAmt");
      brNamesById.put(162, "costFreeDebitCardRate");
      brNamesById.put(163, "costFreeLoanCardRate");
      brNamesById.put(164, "costFreeOpen");
      brNamesById.put(165, "createDate");
      brNamesById.put(166, "createTime");
      brNamesById.put(167, "createUserId");
      brNamesById.put(168, "createUserName");
      brNamesById.put(169, "creditCardEnc");
      brNamesById.put(170, "creditCardHash");
      brNamesById.put(171, "creditCardMask");
      brNamesById.put(172, "currencyType");
      brNamesById.put(173, "customerCode");
      brNamesById.put(174, "customerData");
      brNamesById.put(175, "customerFrozenStatus");
      brNamesById.put(176, "customerFrozenStatusLogin");
      brNamesById.put(177, "customerFrozenTimes");
      brNamesById.put(178, "customerId");
      brNamesById.put(179, "customerLoginTypeStatusFrozen");
      brNamesById.put(180, "customerLoginTypeTimesFrozen");
      brNamesById.put(181, "customerName");
      brNamesById.put(182, "customerType");
      brNamesById.put(183, "d0Rate");
      brNamesById.put(184, "data");
      brNamesById.put(185, "debitCardRate");
      brNamesById.put(186, "debitCardRateText");
      brNamesById.put(187, "defaultCard");
      brNamesById.put(188, "defaultSettleCard");
      brNamesById.put(189, "defaultSettleInfos");
      brNamesById.put(190, "deleteTime");
      brNamesById.put(191, "desc");
      brNamesById.put(192, "description");
      brNamesById.put(193, "deviceModel");
      brNamesById.put(194, "district");
      brNamesById.put(195, "dkey");
      brNamesById.put(196, "domain32");
      brNamesById.put(197, "doorHeaderPhoUrl");
      brNamesById.put(198, "doorPhotoCode");
      brNamesById.put(199, "dvalue");
      // Names can differ only by a trailing digit, as dvalue and dvalue2 do at ids 199 and 200.
      // Each id still holds exactly one string, so the two never overlap in lookups.
      brNamesById.put(200, "dvalue2");
      brNamesById.put(201, "effectDate");
      brNamesById.put(202, "empowerFun");
      brNamesById.put(203, "enableEdit");
      brNamesById.put(204, "endDate");
      brNamesById.put(205, "endTime");
      brNamesById.put(206, "enterpriseType");
      brNamesById.put(207, "entrySearchList");
      brNamesById.put(208, "entryStatus");
      brNamesById.put(209, "expDate");
      brNamesById.put(210, "expList");
      brNamesById.put(211, "expandType");
      brNamesById.put(212, "extendReportId");
      brNamesById.put(213, "facShortName");
      brNamesById.put(214, "factoryName");
      brNamesById.put(215, "factorySequenceNo");
      brNamesById.put(216, "feeRateType");
      brNamesById.put(217, "firmName");
      brNamesById.put(218, "funcAcc");
      brNamesById.put(219, "generalFun");
      brNamesById.put(220, "goodsId");
      brNamesById.put(221, "icon");
      brNamesById.put(222, "iconUrl");
      brNamesById.put(223, "icpNo");
      brNamesById.put(224, "id");
      brNamesById.put(225, "idCard");
      brNamesById.put(226, "idCardNo");
      brNamesById.put(227, "idCardNoCipher");
      brNamesById.put(228, "idCardNoHash");
      brNamesById.put(229, "idCardNoMask");
      brNamesById.put(230, "idCardTermFrom");
      brNamesById.put(231, "idCardTermTo");
      brNamesById.put(232, "idCardTermValid");
      brNamesById.put(233, "idCardUrlBack");
      brNamesById.put(234, "idCardUrlFront");
      brNamesById.put(235, "idCardUrlHand");
      brNamesById.put(236, "identityType");
      brNamesById.put(237, "inMerNo");
      brNamesById.put(238, "industryType");
      brNamesById.put(239, "inputMode");
      brNamesById.put(240, "installDate");
      brNamesById.put(241, "isAppoint");
      brNamesById.put(242, "isAutoNet");
      brNamesById.put(243, "isBroadcast");
      brNamesById.put(244, "isBroadcastText");
      brNamesById.put(245, "isCap");
      brNamesById.put(246, "isCapName");
      brNamesById.put(247, "isComplete");
      brNamesById.put(248, "isCreateMerEsign");
      brNamesById.put(249, "isCreateMerHsign");
      brNamesById.put(250, "isDeviceNum");
      brNamesById.put(251, "isGesture");
      brNamesById.put(252, "isHaveCustomer");
      brNamesById.put(253, "isHaveFaceAuth");
      brNamesById.put(254, "isHaveGesturePassword");
      brNamesById.put(255, "isHavePassword");
      brNamesById.put(256, "isHavePhone");
      brNamesById.put(257, "isHavePhoneAuth");
      brNamesById.put(258, "isHaveTradePassword");
      brNamesById.put(259, "isMrkedRed");
      brNamesById.put(260, "isOverdueLoginPwd");
      brNamesById.put(261, "isPoint");
      brNamesById.put(262, "isReceiveService");
      brNamesById.put(263, "isReturnService");
      brNamesById.put(264, "isSelect");
      brNamesById.put(265, "isShowCapAmount");
      brNamesById.put(266, "isSignFilePC");
      brNamesById.put(267, "isSignPdf");
      brNamesById.put(268, "isUnfold");
      brNamesById.put(269, "item");
      brNamesById.put(270, "itemCode");
      brNamesById.put(271, "itemName");
      brNamesById.put(272, "itemType");
      brNamesById.put(273, "jsonKey");
      brNamesById.put(274, "key");
      brNamesById.put(275, "keyBoardModelId");
      brNamesById.put(276, "keyBoardSn");
      brNamesById.put(277, "latitude");
      brNamesById.put(278, "leftResId");
      brNamesById.put(279, "legalCardNo");
      brNamesById.put(280, "legalIdCard");
      brNamesById.put(281, "legalName");
      brNamesById.put(282, "level");
      brNamesById.put(283, "liaisonNameEnc");
      brNamesById.put(284, "liaisonNameHash");
      brNamesById.put(285, "liaisonNameMask");
      brNamesById.put(286, "liaisonPhoneEnc");
      brNamesById.put(287, "liaisonPhoneHash");
      brNamesById.put(288, "liaisonPhoneMask");
      brNamesById.put(289, "licensePhoUrl");
      brNamesById.put(290, "licenseValidEnd");
      brNamesById.put(291, "licenseValidStart");
      brNamesById.put(292, "linkBankNo");
      brNamesById.put(293, "linkUrl");
      brNamesById.put(294, "list");
      brNamesById.put(295, "listSize");
      brNamesById.put(296, "loanCardRate");
      brNamesById.put(297, "loanCardRateText");
      brNamesById.put(298, "location");
      brNamesById.put(299, "loginErrorTimes");
      brNamesById.put(300, "loginId");
      brNamesById.put(301, "loginLastTime");
      brNamesById.put(302, "loginName");
      brNamesById.put(303, "longitude");
      brNamesById.put(304, "lowLimit");
      brNamesById.put(305, "mD0WorkOrderMerRatePos");
      brNamesById.put(306, "macPlaceAreaId");
      brNamesById.put(307, "macPlaceAreaName");
      brNamesById.put(308, "macPlaceCityId");
      brNamesById.put(309, "macPlaceCityName");
      brNamesById.put(310, "macPlaceDetail");
      brNamesById.put(311, "macPlaceProvinceId");
      brNamesById.put(312, "macPlaceProvinceName");
      brNamesById.put(313, "manageName");
      brNamesById.put(314, "maxAmount");
      brNamesById.put(315, "maxFee");
      brNamesById.put(316, "mcc");
      brNamesById.put(317, "merAreaConfId");
      brNamesById.put(318, "merEsignCode");
      brNamesById.put(319, "merFunAcc");
      brNamesById.put(320, "merHSignUrlLink");
      brNamesById.put(321, "merHsignCode");
      brNamesById.put(322, "merInType");
      brNamesById.put(323, "merLevel");
      brNamesById.put(324, "merManageName");
      brNamesById.put(325, "merName");
      brNamesById.put(326, "merNo");
      brNamesById.put(327, "merNoOut");
      brNamesById.put(328, "merOut");
      brNamesById.put(329, "merReportStatus");
      brNamesById.put(330, "merReportType");
      brNamesById.put(331, "merShortName");
      brNamesById.put(332, "merStatus");
      brNamesById.put(333, "merType");
      brNamesById.put(334, "merchantDetail");
      brNamesById.put(335, "merchantId");
      brNamesById.put(336, "merchantItem");
      brNamesById.put(337, "merchantName");
      brNamesById.put(338, "merchantNo");
      brNamesById.put(339, "merchantPhoneNo");
      brNamesById.put(340, "merchantPosList");
      brNamesById.put(341, "merchantSignName");
      brNamesById.put(342, "message");
      brNamesById.put(343, "minFee");
      brNamesById.put(344, "modKeyNm");
      brNamesById.put(345, "modKeySeriNo");
      brNamesById.put(346, "modeName");
      brNamesById.put(347, "modelId");
      brNamesById.put(348, "modelName");
      brNamesById.put(349, "modelNum");
      brNamesById.put(350, "moneyProperty");
      brNamesById.put(351, "name");
      brNamesById.put(352, "nameCipher");
      brNamesById.put(353, "nameHash");
      brNamesById.put(354, "nameMask");
      brNamesById.put(355, "national");
      brNamesById.put(356, "netProductCode");
      brNamesById.put(357, "netProductName");
      brNamesById.put(358, "netSettleCycle");
      brNamesById.put(359, "netSettleMethod");
      brNamesById.put(360, "noTradeAllow");
      brNamesById.put(361, "nuccCode");
      brNamesById.put(362, "occupation");
      brNamesById.put(363, "oneOrganName");
      brNamesById.put(364, "oneOrganNum");
      brNamesById.put(365, "openDate");
      brNamesById.put(366, "operator");
      brNamesById.put(367, "orderId");
      brNamesById.put(368, "orientBindStatus");
      brNamesById.put(369, "otherData");
      brNamesById.put(370, "otherPhoUrlList");
      brNamesById.put(371, "page");
      brNamesById.put(372, "param");
      brNamesById.put(373, "paramKey");
      brNamesById.put(374, "paramValue");
      brNamesById.put(375, "parentId");
      brNamesById.put(376, "password");
      brNamesById.put(377, "personCity");
      brNamesById.put(378, "personCityNo");
      brNamesById.put(379, "personCounties");
      brNamesById.put(380, "personCountiesNo");
      brNamesById.put(381, "personData");
      brNamesById.put(382, "personId");
      brNamesById.put(383, "personProv");
      brNamesById.put(384, "personProvNo");
      brNamesById.put(385, "phone");
      brNamesById.put(386, "phoneCipher");
      brNamesById.put(387, "phoneHash");
      brNamesById.put(388, "phoneMask");
      brNamesById.put(389, "posListBindedSize");
      brNamesById.put(390, "posSettleCapital");
      brNamesById.put(391, "posSettleCapitalValue");
      brNamesById.put(392, "posSettleRateType");
      brNamesById.put(393, "posSettleRateTypeName");
      brNamesById.put(394, "posSettleRateTypeText");
      brNamesById.put(395, "position");
      brNamesById.put(396, "premisesPhoUrl");
      brNamesById.put(397, "priority");
      brNamesById.put(398, "privacyAgreementFlag");
      brNamesById.put(399, "productCode");
      brNamesById.put(400, "productLineCode");
      brNamesById.put(401, "productLineName");
      brNamesById.put(402, "productRateNets");
      brNamesById.put(403, "productRatePosesD");
      brNamesById.put(404, "productRatePosesT");
      brNamesById.put(405, "productSubType");
      brNamesById.put(406, "productType");
      brNamesById.put(407, "profit");
      brNamesById.put(408, "proveUrl");
      brNamesById.put(409, "provinceCode");
      brNamesById.put(410, "provinceId");
      brNamesById.put(411, "provinceName");
      brNamesById.put(412, "qrCodeNo");
      brNamesById.put(413, "qualInfo");
      brNamesById.put(414, "queryBean");
      brNamesById.put(415, "queryType");
      brNamesById.put(416, "rate");
      brNamesById.put(417, "rateEffect");
      brNamesById.put(418, "rateInfo");
      brNamesById.put(419, "rateList");
      brNamesById.put(420, "rateType");
      brNamesById.put(421, "refundFeeFlag");
      brNamesById.put(422, "refundOnLineFun");
      brNamesById.put(423, "registerAreaId");
      brNamesById.put(424, "registerAreaName");
      brNamesById.put(425, "registerCapital");
      brNamesById.put(426, "registerCityId");
      brNamesById.put(427, "registerCityName");
      brNamesById.put(428, "registerNo");
      brNamesById.put(429, "registerProvinceId");
      brNamesById.put(430, "registerProvinceName");
      brNamesById.put(431, "registerStreet");
      brNamesById.put(432, "remark");
      brNamesById.put(433, "reportType");
      brNamesById.put(434, "reserveTelEnc");
      brNamesById.put(435, "reserveTelHash");
      brNamesById.put(436, "reserveTelMask");
      brNamesById.put(437, "result");
      brNamesById.put(438, "resultCacheCouponCode");
      brNamesById.put(439, "resultCacheCouponDesc");
      brNamesById.put(440, "resultCode");
      brNamesById.put(441, "resultCouponCode");
      brNamesById.put(442, "resultCouponDesc");
      brNamesById.put(443, "resultDesc");
      brNamesById.put(444, "resultPointCode");
      brNamesById.put(445, "resultPointDesc");
      brNamesById.put(446, "rightIcon");
      brNamesById.put(447, "rightTitle");
      brNamesById.put(448, "rootAgentCode");
      brNamesById.put(449, "routeOrientOption");
      brNamesById.put(450, "salesSlipName");
      brNamesById.put(451, "select");
      brNamesById.put(452, "separateAccount");
      brNamesById.put(453, "serialNo");
      brNamesById.put(454, "serialNumberRespList");
      brNamesById.put(455, "settleAccCertNoEnc");
      brNamesById.put(456, "settleAccCertNoHash");
      brNamesById.put(457, "settleAccCertNoMask");
      brNamesById.put(458, "settleAccFlag");
      brNamesById.put(459, "settleAccNameEnc");
      brNamesById.put(460, "settleAccNameHash");
      brNamesById.put(461, "settleAccNameMask");
      brNamesById.put(462, "settleCapital");
      brNamesById.put(463, "settleCapitalMin");
      brNamesById.put(464, "settleCapitalTop");
      brNamesById.put(465, "settleCertNoEnc");
      brNamesById.put(466, "settleCertNoHash");
      brNamesById.put(467, "settleCertNoMask");
      brNamesById.put(468, "settleCertType");
      brNamesById.put(469, "settleCode");
      brNamesById.put(470, "settleCycle");
      brNamesById.put(471, "settleDataNum");
      brNamesById.put(472, "settleInfos");
      brNamesById.put(473, "settleMethod");
      brNamesById.put(474, "settleName");
      brNamesById.put(475, "settlePayMode");
      brNamesById.put(476, "settleRateType");
      brNamesById.put(477, "settleStartAmount");
      brNamesById.put(478, "settleValidEnd");
      brNamesById.put(479, "settleValidStart");
      brNamesById.put(480, "sex");
      brNamesById.put(481, "shareCredNoEnc");
      brNamesById.put(482, "shareCredNoHash");
      brNamesById.put(483, "shareCredNoMask");
      brNamesById.put(484, "shareCredType");
      brNamesById.put(485, "shareCredValidEnd");
      brNamesById.put(486, "shareCredValidStart");
      brNamesById.put(487, "shareNameEnc");
      brNamesById.put(488, "shareNameHash");
      brNamesById.put(489, "shareNameMask");
      brNamesById.put(490, "shortCode");
      brNamesById.put(491, "signFillPdfCode");
      brNamesById.put(492, "signPdfCode");
      brNamesById.put(493, "signType");
      brNamesById.put(494, "signatureCode");
      brNamesById.put(495, "signingNo");
      brNamesById.put(496, "size");
      brNamesById.put(497, "smsCode");
      brNamesById.put(498, "sn");
      // Id 499 closes this method's range. The next id, 500, is the first one that putIdsFrom500
      // adds.
      brNamesById.put(499, "sns");
    }

    /**
     * Fills ids 500 to 559, sixty entries. Each of these ids is larger than every key from
     * putIdsBelow500, so when this runs second each put appends at the end of the sorted keys. Run
     * alone, it would leave ids 0 to 499 unmapped, and convertBrIdToString would return null for
     * them.
     */
    public static void putIdsFrom500() {
      brNamesById.put(500, "specialAccountLevel");
      brNamesById.put(501, "specialAccountType");
      brNamesById.put(502, "splitAccFlag");
      brNamesById.put(503, "splitAccountList");
      brNamesById.put(504, "srcChannel");
      brNamesById.put(505, "startDate");
      brNamesById.put(506, "state");
      brNamesById.put(507, "status");
      brNamesById.put(508, "subjectNo");
      brNamesById.put(509, "submitStatus");
      brNamesById.put(510, "supStatus");
      brNamesById.put(511, "terminalNo");
      brNamesById.put(512, "terminalNum");
      brNamesById.put(513, "title");
      brNamesById.put(514, "titleBean");
      brNamesById.put(515, "tnRate");
      brNamesById.put(516, "token");
      brNamesById.put(517, "total");
      brNamesById.put(518, "totalAmt");
      brNamesById.put(519, "totalPointVal");
      brNamesById.put(520, "tradeAddress");
      brNamesById.put(521, "tradeArea");
      brNamesById.put(522, "tradeLicenseCity");
      brNamesById.put(523, "tradeLicenseCityNo");
      brNamesById.put(524, "tradeLicenseCountie");
      brNamesById.put(525, "tradeLicenseCountieNo");
      brNamesById.put(526, "tradeLicenseNo");
      brNamesById.put(527, "tradeLicenseProvince");
      brNamesById.put(528, "tradeLicenseProvinceNo");
      brNamesById.put(529, "tradeLicenseUrl");
      brNamesById.put(530, "tradePassword");
      brNamesById.put(531, "tradeScope");
      brNamesById.put(532, "type");
      brNamesById.put(533, "typeModel");
      brNamesById.put(534, "unionpayQrCapAmt");
      brNamesById.put(535, "unionpayQrDebitCardRate");
      brNamesById.put(536, "unionpayQrLoanCardRate");
      brNamesById.put(537, "unionpayQrOpen");
      brNamesById.put(538, "unionpayQuickCapAmt");
      brNamesById.put(539, "unionpayQuickDebitCardRate");
      brNamesById.put(540, "unionpayQuickLoanCardRate");
      brNamesById.put(541, "unionpayQuickOpen");
      brNamesById.put(542, "upUserName");
      brNamesById.put(543, "updateDate");
      brNamesById.put(544, "updateTime");
      brNamesById.put(545, "updateUserId");
      brNamesById.put(546, "updateUserName");
      brNamesById.put(547, "upperLimit");
      brNamesById.put(548, "url");
      brNamesById.put(549, "userId");
      brNamesById.put(550, "valid");
      brNamesById.put(551, "value");
      brNamesById.put(552, "valueType");
      brNamesById.put(553, "vipLevel");
      brNamesById.put(554, "weChatPayEntryStatus");
      brNamesById.put(555, "wechatPayOpen");
      brNamesById.put(556, "wechatPayRate");
      brNamesById.put(557, "wechatPayRateText");
      brNamesById.put(558, "welcome");
      // Id 559 is the highest. Together with the 500 entries from putIdsBelow500, the table holds
      // 560 names, the capacity given to brNamesById. convertBrIdToString(559) returns
      // "workOrderMerRatePos", and convertBrIdToString(560) returns null.
      brNamesById.put(559, "workOrderMerRatePos");
    }
  }
}
