/*
 * Maps layout ids and view tags to the data binding classes for forty layouts, so that the
 * androidx data binding runtime can build the right binding for an inflated root view. A layout id
 * is first turned into a local number from 1 to 40 through a sparse table. The single-view
 * getDataBinder then switches on that number, checks that the root view's tag names the same
 * layout with a "_0" suffix, and constructs the matching binding class. getLayoutId goes the other
 * way, from such a tag string back to the layout id, through a separate string map, and
 * convertBrIdToString answers only for id 0. The constants, both tables and the switch cases must
 * list the same layouts to stay in step, and collectDependencies returns the mappers of four other
 * packages.
 */
package com.dravelix.inquiry;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.billdataqueryfy.online.R;
import com.dravelix.inquiry.databinding.ActivityAboutBindingImpl;
import com.dravelix.inquiry.databinding.ActivityAccountManagerBindingImpl;
import com.dravelix.inquiry.databinding.ActivityAddBillBindingImpl;
import com.dravelix.inquiry.databinding.ActivityDataMonitorBindingImpl;
import com.dravelix.inquiry.databinding.ActivityFeedbackBindingImpl;
import com.dravelix.inquiry.databinding.ActivityHomeContentDetailBindingImpl;
import com.dravelix.inquiry.databinding.ActivityHomeNetDiagnoseBindingImpl;
import com.dravelix.inquiry.databinding.ActivityHomeUnitConvertBindingImpl;
import com.dravelix.inquiry.databinding.ActivityMainBindingImpl;
import com.dravelix.inquiry.databinding.ActivityPhoneBelongDetailBindingImpl;
import com.dravelix.inquiry.databinding.ActivityPhoneBelongPlaceBindingImpl;
import com.dravelix.inquiry.databinding.ActivityPhoneBelongPlaceDetailBindingImpl;
import com.dravelix.inquiry.databinding.ActivityPhoneInfoInquiryBindingImpl;
import com.dravelix.inquiry.databinding.ActivityPhoneInfoInquiryRealBindingImpl;
import com.dravelix.inquiry.databinding.ActivitySmsLoginBindingImpl;
import com.dravelix.inquiry.databinding.ActivitySplashBindingImpl;
import com.dravelix.inquiry.databinding.ActivityVipBindingImpl;
import com.dravelix.inquiry.databinding.ActivityWebviewBindingImpl;
import com.dravelix.inquiry.databinding.DialogAgreementStrictModeBindingImpl;
import com.dravelix.inquiry.databinding.DialogCommonListBindingImpl;
import com.dravelix.inquiry.databinding.DialogCommonUpdateInfoBindingImpl;
import com.dravelix.inquiry.databinding.DialogGuideBindingImpl;
import com.dravelix.inquiry.databinding.DialogPermissionTipsBindingImpl;
import com.dravelix.inquiry.databinding.DialogPhoneInfoInquiryErrorBindingImpl;
import com.dravelix.inquiry.databinding.DialogPhoneInfoInquiryHintBindingImpl;
import com.dravelix.inquiry.databinding.DialogPhoneInfoInquirySuccessBindingImpl;
import com.dravelix.inquiry.databinding.DialogPhoneInfoInquiryingBindingImpl;
import com.dravelix.inquiry.databinding.DialogToSetOpenBindingImpl;
import com.dravelix.inquiry.databinding.DialogUnitSelectBindingImpl;
import com.dravelix.inquiry.databinding.DialogVipBindingImpl;
import com.dravelix.inquiry.databinding.DialogYinsiNewBindingImpl;
import com.dravelix.inquiry.databinding.FragmentBillBindingImpl;
import com.dravelix.inquiry.databinding.FragmentHomeBindingImpl;
import com.dravelix.inquiry.databinding.FragmentMineBindingImpl;
import com.dravelix.inquiry.databinding.FragmentSearchHistoryBindingImpl;
import com.dravelix.inquiry.databinding.FragmentTipBindingImpl;
import com.dravelix.inquiry.databinding.IncludeSplashLayoutLoadingBindingImpl;
import com.dravelix.inquiry.databinding.IncludeTitleBarBindingImpl;
import com.dravelix.inquiry.databinding.ItemVipBindingImpl;
import com.dravelix.inquiry.databinding.LayoutLoadingDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each public method overrides the androidx DataBinderMapper contract. All state here is static
 * and filled once by static initializers, so an instance holds no fields of its own and every
 * instance gives the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers run from 1 to 40 without gaps, one per layout, in the same order as the switch
   * cases. None of them is 0, because 0 is what the lookup table returns for a missing layout id,
   * and getDataBinder reads 0 as "not handled by this mapper".
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTMANAGER = 2;

  private static final int LAYOUT_ACTIVITYADDBILL = 3;

  private static final int LAYOUT_ACTIVITYDATAMONITOR = 4;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 5;

  private static final int LAYOUT_ACTIVITYHOMECONTENTDETAIL = 6;

  private static final int LAYOUT_ACTIVITYHOMENETDIAGNOSE = 7;

  private static final int LAYOUT_ACTIVITYHOMEUNITCONVERT = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYPHONEBELONGDETAIL = 10;

  private static final int LAYOUT_ACTIVITYPHONEBELONGPLACE = 11;

  private static final int LAYOUT_ACTIVITYPHONEBELONGPLACEDETAIL = 12;

  private static final int LAYOUT_ACTIVITYPHONEINFOINQUIRY = 13;

  private static final int LAYOUT_ACTIVITYPHONEINFOINQUIRYREAL = 14;

  private static final int LAYOUT_ACTIVITYSMSLOGIN = 15;

  private static final int LAYOUT_ACTIVITYSPLASH = 16;

  private static final int LAYOUT_ACTIVITYVIP = 17;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 18;

  private static final int LAYOUT_DIALOGAGREEMENTSTRICTMODE = 19;

  private static final int LAYOUT_DIALOGCOMMONLIST = 20;

  private static final int LAYOUT_DIALOGCOMMONUPDATEINFO = 21;

  private static final int LAYOUT_DIALOGGUIDE = 22;

  private static final int LAYOUT_DIALOGPERMISSIONTIPS = 23;

  private static final int LAYOUT_DIALOGPHONEINFOINQUIRYERROR = 24;

  private static final int LAYOUT_DIALOGPHONEINFOINQUIRYHINT = 25;

  private static final int LAYOUT_DIALOGPHONEINFOINQUIRYSUCCESS = 26;

  private static final int LAYOUT_DIALOGPHONEINFOINQUIRYING = 27;

  private static final int LAYOUT_DIALOGTOSETOPEN = 28;

  private static final int LAYOUT_DIALOGUNITSELECT = 29;

  private static final int LAYOUT_DIALOGVIP = 30;

  private static final int LAYOUT_DIALOGYINSINEW = 31;

  private static final int LAYOUT_FRAGMENTBILL = 32;

  private static final int LAYOUT_FRAGMENTHOME = 33;

  private static final int LAYOUT_FRAGMENTMINE = 34;

  private static final int LAYOUT_FRAGMENTSEARCHHISTORY = 35;

  private static final int LAYOUT_FRAGMENTTIP = 36;

  private static final int LAYOUT_INCLUDESPLASHLAYOUTLOADING = 37;

  private static final int LAYOUT_INCLUDETITLEBAR = 38;

  private static final int LAYOUT_ITEMVIP = 39;

  private static final int LAYOUT_LAYOUTLOADINGDIALOG = 40;

  /**
   * Keyed by layout id and valued by the local numbers above. The initial capacity of 40 matches
   * the number of entries put in the static block, so the array does not need to grow while it is
   * being filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // Every layout id put here must also appear as a value in InnerLayoutIdLookup and must have a
    // case in getDataBinder. An id that is present here but has no case falls out of the switch
    // and returns null. An id present only in InnerLayoutIdLookup resolves from its tag, but
    // getDataBinder then finds 0 here and also returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_manager, LAYOUT_ACTIVITYACCOUNTMANAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_bill, LAYOUT_ACTIVITYADDBILL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_monitor, LAYOUT_ACTIVITYDATAMONITOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_content_detail, LAYOUT_ACTIVITYHOMECONTENTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_net_diagnose, LAYOUT_ACTIVITYHOMENETDIAGNOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_unit_convert, LAYOUT_ACTIVITYHOMEUNITCONVERT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_belong_detail, LAYOUT_ACTIVITYPHONEBELONGDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_belong_place, LAYOUT_ACTIVITYPHONEBELONGPLACE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_belong_place_detail, LAYOUT_ACTIVITYPHONEBELONGPLACEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_info_inquiry, LAYOUT_ACTIVITYPHONEINFOINQUIRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_info_inquiry_real, LAYOUT_ACTIVITYPHONEINFOINQUIRYREAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms_login, LAYOUT_ACTIVITYSMSLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agreement_strict_mode, LAYOUT_DIALOGAGREEMENTSTRICTMODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_list, LAYOUT_DIALOGCOMMONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_update_info, LAYOUT_DIALOGCOMMONUPDATEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guide, LAYOUT_DIALOGGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_tips, LAYOUT_DIALOGPERMISSIONTIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_phone_info_inquiry_error, LAYOUT_DIALOGPHONEINFOINQUIRYERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_phone_info_inquiry_hint, LAYOUT_DIALOGPHONEINFOINQUIRYHINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_phone_info_inquiry_success, LAYOUT_DIALOGPHONEINFOINQUIRYSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_phone_info_inquirying, LAYOUT_DIALOGPHONEINFOINQUIRYING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_to_set_open, LAYOUT_DIALOGTOSETOPEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unit_select, LAYOUT_DIALOGUNITSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip, LAYOUT_DIALOGVIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_yinsi_new, LAYOUT_DIALOGYINSINEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill, LAYOUT_FRAGMENTBILL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_history, LAYOUT_FRAGMENTSEARCHHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tip, LAYOUT_FRAGMENTTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_splash_layout_loading, LAYOUT_INCLUDESPLASHLAYOUTLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_bar, LAYOUT_INCLUDETITLEBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip, LAYOUT_ITEMVIP);
        // This is the 40th put, matching both the initial capacity and the highest local number,
        // so the table size and the count of constants can be compared when checking that both
        // were updated.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_dialog, LAYOUT_LAYOUTLOADINGDIALOG);
  }

  /**
   * Builds the binding for a single inflated root view. Example: if layoutId is the activity_about
   * layout id, the lookup gives 1, and a root tag of "layout/activity_about_0" yields a new
   * ActivityAboutBindingImpl. The same id with the tag "layout/activity_main_0" throws
   * IllegalArgumentException. An id that is not in the table returns null without reading the tag
   * at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so any layout id that was not put
    // in the static block comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Local numbers start at 1, so a value of 0 can only mean the id was not found, and the whole
    // tag check is skipped.
    if(localizedLayoutId > 0) {
      // The view is read only after the id is known to be handled. A null view with an unknown id
      // therefore returns null, while a null view with a known id throws NullPointerException
      // here.
      final Object tag = view.getTag();
      // A root view with no tag cannot be matched against any layout name, so this throws for
      // every known layout before the switch runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case has the same shape. An exact string match on the tag returns a new binding built
      // from the component and the view. Any other tag throws, with a message naming the expected
      // layout and the tag that was received. No case falls through to the next, because every
      // branch either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // The string literal is the receiver of equals, so a tag that is not a String compares
          // unequal and reaches the throw. The tag text must match exactly, including the "_0"
          // suffix.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // Reached when the view carries the tag of a different layout or a differently formed
          // tag, for example "layout/activity_main_0" arriving under the activity_about id.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTMANAGER: {
          if ("layout/activity_account_manager_0".equals(tag)) {
            return new ActivityAccountManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDBILL: {
          if ("layout/activity_add_bill_0".equals(tag)) {
            return new ActivityAddBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDATAMONITOR: {
          if ("layout/activity_data_monitor_0".equals(tag)) {
            return new ActivityDataMonitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_data_monitor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMECONTENTDETAIL: {
          if ("layout/activity_home_content_detail_0".equals(tag)) {
            return new ActivityHomeContentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_content_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMENETDIAGNOSE: {
          if ("layout/activity_home_net_diagnose_0".equals(tag)) {
            return new ActivityHomeNetDiagnoseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_net_diagnose is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEUNITCONVERT: {
          if ("layout/activity_home_unit_convert_0".equals(tag)) {
            return new ActivityHomeUnitConvertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_unit_convert is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONEBELONGDETAIL: {
          if ("layout/activity_phone_belong_detail_0".equals(tag)) {
            return new ActivityPhoneBelongDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_belong_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONEBELONGPLACE: {
          if ("layout/activity_phone_belong_place_0".equals(tag)) {
            return new ActivityPhoneBelongPlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_belong_place is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONEBELONGPLACEDETAIL: {
          if ("layout/activity_phone_belong_place_detail_0".equals(tag)) {
            return new ActivityPhoneBelongPlaceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_belong_place_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONEINFOINQUIRY: {
          if ("layout/activity_phone_info_inquiry_0".equals(tag)) {
            return new ActivityPhoneInfoInquiryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_info_inquiry is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONEINFOINQUIRYREAL: {
          if ("layout/activity_phone_info_inquiry_real_0".equals(tag)) {
            return new ActivityPhoneInfoInquiryRealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_info_inquiry_real is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMSLOGIN: {
          if ("layout/activity_sms_login_0".equals(tag)) {
            return new ActivitySmsLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sms_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        // The expected tag, the binding class and the error text all follow the layout name as
        // written. If a layout is renamed, all three must change together with the key in
        // InnerLayoutIdLookup.
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAGREEMENTSTRICTMODE: {
          if ("layout/dialog_agreement_strict_mode_0".equals(tag)) {
            return new DialogAgreementStrictModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_agreement_strict_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONLIST: {
          if ("layout/dialog_common_list_0".equals(tag)) {
            return new DialogCommonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONUPDATEINFO: {
          if ("layout/dialog_common_update_info_0".equals(tag)) {
            return new DialogCommonUpdateInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_update_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGUIDE: {
          if ("layout/dialog_guide_0".equals(tag)) {
            return new DialogGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONTIPS: {
          if ("layout/dialog_permission_tips_0".equals(tag)) {
            return new DialogPermissionTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPHONEINFOINQUIRYERROR: {
          if ("layout/dialog_phone_info_inquiry_error_0".equals(tag)) {
            return new DialogPhoneInfoInquiryErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_phone_info_inquiry_error is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPHONEINFOINQUIRYHINT: {
          if ("layout/dialog_phone_info_inquiry_hint_0".equals(tag)) {
            return new DialogPhoneInfoInquiryHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_phone_info_inquiry_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPHONEINFOINQUIRYSUCCESS: {
          if ("layout/dialog_phone_info_inquiry_success_0".equals(tag)) {
            return new DialogPhoneInfoInquirySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_phone_info_inquiry_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPHONEINFOINQUIRYING: {
          if ("layout/dialog_phone_info_inquirying_0".equals(tag)) {
            return new DialogPhoneInfoInquiryingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_phone_info_inquirying is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTOSETOPEN: {
          if ("layout/dialog_to_set_open_0".equals(tag)) {
            return new DialogToSetOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_to_set_open is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNITSELECT: {
          if ("layout/dialog_unit_select_0".equals(tag)) {
            return new DialogUnitSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_unit_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIP: {
          if ("layout/dialog_vip_0".equals(tag)) {
            return new DialogVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip is invalid. Received: " + tag);
        }
        // The name is used exactly as spelled in both the tag literal and the binding class. A
        // mismatch between this literal and the key in InnerLayoutIdLookup would let getLayoutId
        // resolve a tag that this case then rejects.
        case  LAYOUT_DIALOGYINSINEW: {
          if ("layout/dialog_yinsi_new_0".equals(tag)) {
            return new DialogYinsiNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_yinsi_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBILL: {
          if ("layout/fragment_bill_0".equals(tag)) {
            return new FragmentBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHHISTORY: {
          if ("layout/fragment_search_history_0".equals(tag)) {
            return new FragmentSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIP: {
          if ("layout/fragment_tip_0".equals(tag)) {
            return new FragmentTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESPLASHLAYOUTLOADING: {
          if ("layout/include_splash_layout_loading_0".equals(tag)) {
            return new IncludeSplashLayoutLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_splash_layout_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETITLEBAR: {
          if ("layout/include_title_bar_0".equals(tag)) {
            return new IncludeTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIP: {
          if ("layout/item_vip_0".equals(tag)) {
            return new ItemVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
        }
        // Local number 40 is the highest. Because the numbers are kept dense, a layout added after
        // this one takes the next value and needs its own constant, an entry in both tables and a
        // case here.
        case  LAYOUT_LAYOUTLOADINGDIALOG: {
          if ("layout/layout_loading_dialog_0".equals(tag)) {
            return new LayoutLoadingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup yields 0, since each of the 40 local numbers has a case that
    // returns or throws. A null result tells the caller that this mapper does not handle the id.
    return null;
  }

  /**
   * Variant for layouts whose content is a set of root views. It returns null for a null or empty
   * array and for an unknown id. For a known id it only checks that the first view has a tag,
   * throwing if it does not, and then still returns null, because no branch here builds a binding
   * from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below never indexes a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same 0-for-missing rule as the single-view method, so unknown ids skip the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views are never touched. A null first
      // element throws NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, whether or not the id was known.
    return null;
  }

  /**
   * Reverse of the tag match: turns a tag such as "layout/fragment_tip_0" into the fragment_tip
   * layout id, which getDataBinder then maps to local number 36. A null tag returns 0 before the
   * map is touched. Any string not in the map also returns 0, including a layout name given
   * without the "_0" suffix.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds boxed values, so a missing key gives null rather than a default. The next line
    // turns that null into 0, which avoids the NullPointerException that unboxing null would
    // otherwise throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Answers only for id 0, which maps to "_all". SparseArray.get returns null for any other id,
   * and that null is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding the androidx base-adapters mapper followed by mappers
   * from three other packages, in that order. The capacity of 4 matches the four adds, so the list
   * does not grow.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Each entry is a fresh instance, and this method keeps no reference to the list or its
    // entries, so the caller owns what it receives and may modify it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.cstools.ali.DataBinderMapperImpl());
    result.add(new com.cstools.privacy_dialog.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table used by convertBrIdToString. As a nested class, its static block
   * runs on the first access to sKeys, not when the outer class is loaded.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // 0 is the only id this table holds, so every other id reads as null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout-id table used by getLayoutId, initialized lazily in the same way as
   * InnerBrLookup. Its 40 keys are exactly the tag strings that the switch in getDataBinder
   * compares against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap with an initial capacity of 40 rounds up to a table of 64 buckets. With the
     * default 0.75 load factor that gives a resize threshold of 48, so all 40 entries fit without
     * a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // Each key is "layout/", then the layout name, then "_0". Each value is the same layout id
      // used as a key in INTERNAL_LAYOUT_ID_LOOKUP, so a tag resolves to a layout id and from
      // there to its binding. A duplicate key would silently overwrite the earlier entry, leaving
      // only the last put.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_account_manager_0", R.layout.activity_account_manager);
      sKeys.put("layout/activity_add_bill_0", R.layout.activity_add_bill);
      sKeys.put("layout/activity_data_monitor_0", R.layout.activity_data_monitor);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_home_content_detail_0", R.layout.activity_home_content_detail);
      sKeys.put("layout/activity_home_net_diagnose_0", R.layout.activity_home_net_diagnose);
      sKeys.put("layout/activity_home_unit_convert_0", R.layout.activity_home_unit_convert);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_phone_belong_detail_0", R.layout.activity_phone_belong_detail);
      sKeys.put("layout/activity_phone_belong_place_0", R.layout.activity_phone_belong_place);
      sKeys.put("layout/activity_phone_belong_place_detail_0", R.layout.activity_phone_belong_place_detail);
      sKeys.put("layout/activity_phone_info_inquiry_0", R.layout.activity_phone_info_inquiry);
      sKeys.put("layout/activity_phone_info_inquiry_real_0", R.layout.activity_phone_info_inquiry_real);
      sKeys.put("layout/activity_sms_login_0", R.layout.activity_sms_login);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/dialog_agreement_strict_mode_0", R.layout.dialog_agreement_strict_mode);
      sKeys.put("layout/dialog_common_list_0", R.layout.dialog_common_list);
      sKeys.put("layout/dialog_common_update_info_0", R.layout.dialog_common_update_info);
      sKeys.put("layout/dialog_guide_0", R.layout.dialog_guide);
      sKeys.put("layout/dialog_permission_tips_0", R.layout.dialog_permission_tips);
      sKeys.put("layout/dialog_phone_info_inquiry_error_0", R.layout.dialog_phone_info_inquiry_error);
      sKeys.put("layout/dialog_phone_info_inquiry_hint_0", R.layout.dialog_phone_info_inquiry_hint);
      sKeys.put("layout/dialog_phone_info_inquiry_success_0", R.layout.dialog_phone_info_inquiry_success);
      sKeys.put("layout/dialog_phone_info_inquirying_0", R.layout.dialog_phone_info_inquirying);
      sKeys.put("layout/dialog_to_set_open_0", R.layout.dialog_to_set_open);
      sKeys.put("layout/dialog_unit_select_0", R.layout.dialog_unit_select);
      sKeys.put("layout/dialog_vip_0", R.layout.dialog_vip);
      sKeys.put("layout/dialog_yinsi_new_0", R.layout.dialog_yinsi_new);
      sKeys.put("layout/fragment_bill_0", R.layout.fragment_bill);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_search_history_0", R.layout.fragment_search_history);
      sKeys.put("layout/fragment_tip_0", R.layout.fragment_tip);
      sKeys.put("layout/include_splash_layout_loading_0", R.layout.include_splash_layout_loading);
      sKeys.put("layout/include_title_bar_0", R.layout.include_title_bar);
      sKeys.put("layout/item_vip_0", R.layout.item_vip);
      // This is the last of 40 entries, the same count as INTERNAL_LAYOUT_ID_LOOKUP, so the two
      // tables can be compared entry for entry when a layout is added or removed.
      sKeys.put("layout/layout_loading_dialog_0", R.layout.layout_loading_dialog);
    }
  }
}
