/*
 * Turns a layout resource id plus an inflated root view into the matching ViewDataBinding for this
 * module's layouts. A static SparseIntArray, filled once at class load, translates each R.layout
 * id into an internal number from 1 to 142. getDataBinder reads the root view's tag once and picks
 * a case by that number: it handles 1 to 100 in its own switch and passes 101 to 142 to the static
 * createBindingForHighLayoutId. Each case accepts one exact tag string and otherwise throws. The
 * array overload, getLayoutId and convertBrIdToString yield no binding or name, and
 * collectDependencies adds the base adapters mapper.
 */
package pl.com.lanlalix.mobile.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ActionDialogBinding;
import app.databinding.AddAliasBinding;
import app.databinding.AddPhoneBinding;
import app.databinding.BarcodeBindingImpl;
import app.databinding.BeginBinding;
import app.databinding.LockerSizeBinding5;
import app.databinding.BluetoothDialogBinding;
import app.databinding.CameraPreviewBinding;
import app.databinding.CardStatusBinding;
import app.databinding.CodeCardBinding;
import app.databinding.ConsentsBinding2;
import app.databinding.CourierBinding;
import app.databinding.BlikInputBinding2;
import app.databinding.BlikProcessingBinding;
import app.databinding.PaymentBinding;
import app.databinding.RegistrationFormBinding2;
import app.databinding.RemindPasswordBinding;
import app.databinding.EmailVerificationBinding;
import app.databinding.FragmentEnterParcelNumberBinding;
import app.databinding.TabPagerBinding2;
import app.databinding.InvoiceDataBinding;
import app.databinding.SendSelectPointBinding;
import app.databinding.SendLockerSelectionBinding;
import app.databinding.LoginBinding2;
import app.databinding.MenuBinding;
import app.databinding.NewPackageBindingImpl;
import app.databinding.ReadyToSendBinding;
import app.databinding.ConfirmNoBinding;
import app.databinding.ReadyToSendBinding2;
import app.databinding.ResetPasswordBinding;
import app.databinding.PackageSummaryBinding;
import app.databinding.ParcelTooLargeBinding;
import app.databinding.RegistrationFormBinding5;
import app.databinding.ConnectionCheckBinding;
import app.databinding.NoConfirmationBinding;
import app.databinding.PaymentProcessingBinding;
import app.databinding.PickupConnectionBinding;
import app.databinding.PickupListBinding;
import app.databinding.PickupLockerBinding;
import app.databinding.PickupReopenLockerBindingImpl;
import app.databinding.ReceiverDataBinding;
import app.databinding.RegistrationFormBinding;
import app.databinding.RegulationsBinding2;
import app.databinding.PasswordInputBinding;
import databinding.FragmentSearchBinding;
import app.databinding.SelectCountryBinding;
import app.databinding.PackageListBinding;
import app.databinding.LockerParcelBinding;
import app.databinding.PackageNotFitBinding;
import app.databinding.SendResultBinding;
import app.databinding.PackageDetailsBinding3;
import app.databinding.NewPackageSenderBinding2;
import app.databinding.SmsVerificationBindingImpl;
import app.databinding.RegistrationSmsBinding;
import app.databinding.IconButtonBinding;
import app.databinding.InfoDialogBinding;
import databinding.LayoutPickupStationBinding;
import app.databinding.ProgressBarBinding;
import app.databinding.SharedBinding;
import app.databinding.FilterItemBinding;
import databinding.ListItemMenuBinding;
import app.databinding.LocalizationSearchBinding;
import app.databinding.LockerSizeBinding2;
import app.databinding.MainLayoutBinding;
import app.databinding.MenuItemBinding;
import app.databinding.NotificationIconBinding;
import app.databinding.NotificationsBinding;
import app.databinding.SeparatorBinding;
import app.databinding.AccessibilityBinding;
import app.databinding.BarcodeCardBinding;
import app.databinding.PackageDetailsBinding2;
import app.databinding.PackageItemBinding4;
import app.databinding.AdditionalInfoBinding;
import app.databinding.InputPairBinding;
import app.databinding.SummaryItemBinding;
import app.databinding.PackageItemBindingImpl;
import app.databinding.OpenHoursBinding;
import app.databinding.PickupCodeBinding;
import app.databinding.ProgressInfoBinding;
import app.databinding.InfoItemBinding;
import app.databinding.DialogBinding2;
import app.databinding.SharedTitleBinding;
import app.databinding.PackageDetailsBinding4;
import app.databinding.PackageHistoryBinding;
import app.databinding.StatusTextBinding;
import app.databinding.PackageListBinding3;
import app.databinding.PackageListBinding4;
import app.databinding.PermissionPromptBinding;
import app.databinding.PhoneNumberBinding;
import app.databinding.PhoneVerificationBindingImpl;
import app.databinding.PickupToolbarBinding;
import app.databinding.ProfileSettingsBinding;
import app.databinding.ProgressToolbarBinding;
import app.databinding.RatingPackageBinding;
import app.databinding.RatingSucceedBinding;
import app.databinding.RecyclerItemBannerBinding;
import app.databinding.CardItemBinding;
import databinding.RecyclerItemContactHeaderBinding;
import databinding.RecyclerItemContactSeparatorBinding;
import app.databinding.CountryItemBinding;
import app.databinding.PackageSummaryBinding2;
import databinding.RecyclerItemDetailsStatusesBinding;
import app.databinding.StateLayoutBindingImpl;
import app.databinding.NotificationItemBinding;
import app.databinding.PickupItemBinding;
import app.databinding.RatingStarBinding;
import app.databinding.PackageListItemBinding;
import databinding.RecyclerItemRedirectedPackageBinding;
import app.databinding.RecyclerItemSectionBindingImpl;
import databinding.RecyclerItemSendInMachineBinding;
import app.databinding.CheckboxBinding;
import app.databinding.PackageItemBinding2;
import app.databinding.RegistrationBinding2;
import app.databinding.RegistrationStatusBinding;
import app.databinding.SelectPointBinding;
import app.databinding.ShareContactsBinding;
import app.databinding.SharePackageBinding2;
import app.databinding.SharePackageBinding4;
import app.databinding.SharePackageBinding5;
import app.databinding.SplashBinding;
import app.databinding.PackageStatusItemBinding;
import app.databinding.CodPackageLayoutBinding;
import app.databinding.ImageEnlargeBinding;
import app.databinding.PackageInfoBinding;
import app.databinding.TabsBinding;
import app.databinding.TermsBinding2;
import app.databinding.ThemeBinding;
import app.databinding.ToolbarBinding;
import app.databinding.ToolbarFragmentBinding;
import app.databinding.ToolbarFragmentBinding2;
import app.databinding.ToolbarFragmentBinding3;
import app.databinding.ToolbarFragmentBinding4;
import app.databinding.ToolbarFragmentBinding5;
import app.databinding.ToolbarBinding4;
import app.databinding.ToolbarProgressBinding;
import app.databinding.ToolbarWebBinding;
import app.databinding.LockerSizeBindingImpl;
import databinding.ViewBannerItemBinding;
import databinding.ViewDeadlineCounterBinding;
import app.databinding.LockerItemBinding;
import app.databinding.WaybillItemBindingImpl;
import app.databinding.WebViewBinding;
import app.databinding.WebViewToolbarBinding;
import app.databinding.WhatsNewBinding;

import pl.com.lanlalix.mobile.app.release.R;

/**
 * Maps layout resource ids to the binding classes of this module in two steps. First, an R.layout
 * id from pl.com.lanlalix.mobile.app.release.R is translated to a dense internal id from 1 to 142.
 * Second, that internal id selects a case, which checks the tag on the inflated root view. A known
 * layout whose root has no tag, or a different tag, throws. A layout this mapper does not know
 * gives null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ constants run consecutively from 1, in alphabetical order of layout name. The
   * number decides where a layout is handled: 1 to 100 go to the switch in getDataBinder, and 101 to 150 go to
   * createBindingForHighLayoutId. Inserting a layout in the middle shifts every later number by
   * one. That can move a layout across the 100 boundary, and its case must then move to the other
   * method with it.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * Worked number for the low range: (2 - 1) / 50 = 0, and every id from 1 to 50 gives 0 the same
   * way. That fails the == 2 range test, so an id in this span produces a binding only through its
   * own case in getDataBinder's switch. Removing such a case makes getDataBinder return null for
   * the layout instead of throwing.
   */
  private static final int LAYOUT_ACTIVITYACTIVATIONCONFIRMATION = 2;

  private static final int LAYOUT_ACTIVITYADDEMAIL = 3;

  private static final int LAYOUT_ACTIVITYADDPHONE = 4;

  private static final int LAYOUT_ACTIVITYALIAS = 5;

  private static final int LAYOUT_ACTIVITYBARCODE = 6;

  private static final int LAYOUT_ACTIVITYBARCODESCANNER = 7;

  private static final int LAYOUT_ACTIVITYBEGIN = 8;

  private static final int LAYOUT_ACTIVITYCHANGETHEME = 9;

  private static final int LAYOUT_ACTIVITYCONSENTS = 10;

  private static final int LAYOUT_ACTIVITYHOME = 11;

  private static final int LAYOUT_ACTIVITYINVOICEDATA = 12;

  private static final int LAYOUT_ACTIVITYLOGIN = 13;

  private static final int LAYOUT_ACTIVITYNEWPACKAGE = 14;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 15;

  private static final int LAYOUT_ACTIVITYPACKAGEDETAILS = 16;

  private static final int LAYOUT_ACTIVITYPACKAGEHASBEENSHARED = 17;

  private static final int LAYOUT_ACTIVITYPERMISSIONSETTINGS = 18;

  private static final int LAYOUT_ACTIVITYPHONENUMBERUPDATED = 19;

  private static final int LAYOUT_ACTIVITYPICKUP = 20;

  private static final int LAYOUT_ACTIVITYPROFILE = 21;

  private static final int LAYOUT_ACTIVITYRATING = 22;

  private static final int LAYOUT_ACTIVITYRATINGSUCCEED = 23;

  private static final int LAYOUT_ACTIVITYREGISTRATION = 24;

  private static final int LAYOUT_ACTIVITYREMINDPASSWORD = 25;

  private static final int LAYOUT_ACTIVITYSALESBAR = 26;

  private static final int LAYOUT_ACTIVITYSELECTPOINT = 27;

  private static final int LAYOUT_ACTIVITYSEND = 28;

  private static final int LAYOUT_ACTIVITYSHAREPACKAGE = 29;

  private static final int LAYOUT_ACTIVITYSHARETOUSER = 30;

  private static final int LAYOUT_ACTIVITYSHAREDCONTACTS = 31;

  private static final int LAYOUT_ACTIVITYSHAREDCONTACTSCANCELCONFIRMATION = 32;

  private static final int LAYOUT_ACTIVITYSMSVERIFICATION = 33;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 34;

  private static final int LAYOUT_ACTIVITYTERMS = 35;

  private static final int LAYOUT_ACTIVITYTIPPAYMENT = 36;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 37;

  private static final int LAYOUT_ACTIVITYWHATSNEW = 38;

  /**
   * Layouts without an activity_ or fragment_ prefix still sort into the list by their full name,
   * so autocomplete_item at 39 directly follows activity_whats_new at 38.
   */
  private static final int LAYOUT_AUTOCOMPLETEITEM = 39;

  private static final int LAYOUT_BASEPACKAGEINFO = 40;

  private static final int LAYOUT_BUTTONNEWPACKAGE = 41;

  private static final int LAYOUT_CODPACKAGELAYOUT = 42;

  private static final int LAYOUT_COURIERPACKAGEINFO = 43;

  private static final int LAYOUT_DIALOGBTCONNECT = 44;

  /**
   * 45 is the last id before the fragment block. A new layout whose name sorts between
   * dialog_simple and fragment_add_email would take 46 and push every later id up by one.
   * fragment_sms_verification would then become 92, and package_additional_actions would become
   * 101.
   */
  private static final int LAYOUT_DIALOGSIMPLE = 45;

  /**
   * Fragment layouts run from 46 to 91, all below the 100 boundary, and are handled inline in getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTADDEMAIL = 46;

  private static final int LAYOUT_FRAGMENTADDEMAILVERIFICATION = 47;

  private static final int LAYOUT_FRAGMENTARCHIVE = 48;

  private static final int LAYOUT_FRAGMENTARCHIVEPICKUPLIST = 49;

  private static final int LAYOUT_FRAGMENTARCHIVESENDLIST = 50;

  /**
   * 51 is the first id for which (id - 1) / 50 equals 1: (51 - 1) / 50 = 1. That value still fails
   * the == 2 test, so the span from 51 to 100 depends on getDataBinder's switch exactly as 1 to 50
   * does.
   */
  private static final int LAYOUT_FRAGMENTBLIKINPUT = 51;

  private static final int LAYOUT_FRAGMENTBLIKPAYMENTPROCESSING = 52;

  private static final int LAYOUT_FRAGMENTCHOOSEPAYMENT = 53;

  private static final int LAYOUT_FRAGMENTEMAILPASSWORD = 54;

  private static final int LAYOUT_FRAGMENTEMAILVALIDATIONREMINDPASSWORD = 55;

  private static final int LAYOUT_FRAGMENTEMAILVERIFICATION = 56;

  private static final int LAYOUT_FRAGMENTENTERWAYBILL = 57;

  private static final int LAYOUT_FRAGMENTHOME = 58;

  private static final int LAYOUT_FRAGMENTINVOICEDATA = 59;

  private static final int LAYOUT_FRAGMENTLOCKERRESERVATION = 60;

  private static final int LAYOUT_FRAGMENTLOCKERSELECTION = 61;

  private static final int LAYOUT_FRAGMENTLOGIN = 62;

  private static final int LAYOUT_FRAGMENTMENU = 63;

  private static final int LAYOUT_FRAGMENTNEWPACKAGE = 64;

  private static final int LAYOUT_FRAGMENTNEWPACKAGECONFIRMATION = 65;

  private static final int LAYOUT_FRAGMENTNEWPACKAGEDATAPROCESSINGERROR = 66;

  private static final int LAYOUT_FRAGMENTNEWPACKAGEPROCESSING = 67;

  private static final int LAYOUT_FRAGMENTNEWPASSWORDREMINDPASSWORD = 68;

  private static final int LAYOUT_FRAGMENTPACKAGESUMMARY = 69;

  private static final int LAYOUT_FRAGMENTPARCELTOOLARGE = 70;

  private static final int LAYOUT_FRAGMENTPASSWORD = 71;

  private static final int LAYOUT_FRAGMENTPASSWORDCHANGED = 72;

  private static final int LAYOUT_FRAGMENTPAYMENTERROR = 73;

  private static final int LAYOUT_FRAGMENTPAYMENTORDATAPROCESSING = 74;

  private static final int LAYOUT_FRAGMENTPICKUPEND = 75;

  private static final int LAYOUT_FRAGMENTPICKUPLIST = 76;

  private static final int LAYOUT_FRAGMENTPICKUPOPENLOCKER = 77;

  private static final int LAYOUT_FRAGMENTPICKUPREOPENLOCKER = 78;

  private static final int LAYOUT_FRAGMENTRECEIVERDATA = 79;

  private static final int LAYOUT_FRAGMENTREGISTRATION = 80;

  private static final int LAYOUT_FRAGMENTREGULATIONS = 81;

  private static final int LAYOUT_FRAGMENTREMINDPASSWORD = 82;

  private static final int LAYOUT_FRAGMENTSEARCH = 83;

  private static final int LAYOUT_FRAGMENTSELECTCOUNTRY = 84;

  private static final int LAYOUT_FRAGMENTSENDLIST = 85;

  private static final int LAYOUT_FRAGMENTSENDLOCKERCLOSED = 86;

  private static final int LAYOUT_FRAGMENTSENDPACKAGENOTFIT = 87;

  private static final int LAYOUT_FRAGMENTSENDRESULT = 88;

  private static final int LAYOUT_FRAGMENTSENDSUMMARY = 89;

  private static final int LAYOUT_FRAGMENTSENDERDATA = 90;

  /**
   * 91 closes the fragment block. The nine ids that follow, 92 to 100, belong to layouts whose
   * names sort from layout_pickup_station to package_additional_actions, and all of them are still
   * handled inline.
   */
  private static final int LAYOUT_FRAGMENTSMSVERIFICATION = 91;

  /**
   * (92 - 1) / 50 = 91 / 50 = 1 in integer division. If this case were taken out of
   * getDataBinder's switch, the range test would not forward the id, and the call would end in
   * null.
   */
  private static final int LAYOUT_LAYOUTPICKUPSTATION = 92;

  private static final int LAYOUT_LAYOUTPROGRESSOVERLAY = 93;

  private static final int LAYOUT_LAYOUTSHAREDPACKAGE = 94;

  private static final int LAYOUT_LISTITEMFILTER = 95;

  private static final int LAYOUT_LISTITEMMENU = 96;

  private static final int LAYOUT_LOCKERSIZELAYOUT = 97;

  private static final int LAYOUT_MENUITEM = 98;

  /**
   * 99 and 100 both give 1 from (id - 1) / 50, since 98 / 50 and 99 / 50 both truncate to 1. The
   * step to 2 happens only between 100 and 101.
   */
  private static final int LAYOUT_NOTIFICATIONCOUNTERLAYOUT = 99;

  /**
   * 100 is the last internal id handled in getDataBinder's switch. The next constant, 101, is the first one
   * resolved in createBindingForHighLayoutId.
   */
  private static final int LAYOUT_PACKAGEADDITIONALACTIONS = 100;

  /**
   * First id of the high range. Layouts from here to 150 need their case in
   * createBindingForHighLayoutId, not in getDataBinder.
   */
  private static final int LAYOUT_PACKAGEDETAILSACCESSIBILITY = 101;

  /**
   * (102 - 1) / 50 = 101 / 50 = 2, so this id passes the range test and reaches its case in
   * createBindingForHighLayoutId.
   */
  private static final int LAYOUT_PACKAGEDETAILSBARCODE = 102;

  private static final int LAYOUT_PACKAGEDETAILSHEADER = 103;

  private static final int LAYOUT_PACKAGEDETAILSITEM = 104;

  private static final int LAYOUT_PACKAGEDETAILSITEMADDITIONALINFO = 105;

  private static final int LAYOUT_PACKAGEDETAILSITEMCOD = 106;

  private static final int LAYOUT_PACKAGEDETAILSITEMDELIVERYTYPE = 107;

  private static final int LAYOUT_PACKAGEDETAILSITEMOPENHOURS = 108;

  private static final int LAYOUT_PACKAGEDETAILSITEMPICKUPCODE = 109;

  private static final int LAYOUT_PACKAGEDETAILSITEMTIMELEFT = 110;

  private static final int LAYOUT_PACKAGEDETAILSITEMWITHICON = 111;

  private static final int LAYOUT_PACKAGEDETAILSSECTIONEDACTIONS = 112;

  private static final int LAYOUT_PACKAGEDETAILSSECTIONEDACTIONSBARCODE = 113;

  private static final int LAYOUT_PACKAGEDETAILSSHARED = 114;

  private static final int LAYOUT_PACKAGEDETAILSSPECIFICSCOMMON = 115;

  /**
   * (116 - 1) / 50 = 115 / 50 = 2, so package_history is resolved in createBindingForHighLayoutId,
   * as is every id from 101 up to 142.
   */
  private static final int LAYOUT_PACKAGEHISTORY = 116;

  private static final int LAYOUT_PACKAGEHISTORYITEM = 117;

  private static final int LAYOUT_RECYCLERITEMBANNER = 118;

  private static final int LAYOUT_RECYCLERITEMCONTACT = 119;

  private static final int LAYOUT_RECYCLERITEMCONTACTHEADER = 120;

  private static final int LAYOUT_RECYCLERITEMCONTACTSEPARATOR = 121;

  private static final int LAYOUT_RECYCLERITEMCOUNTRY = 122;

  private static final int LAYOUT_RECYCLERITEMDEFAULTPICKUP = 123;

  /**
   * Mid-range check: (124 - 1) / 50 = 123 / 50 = 2. Every id from 101 to 150 gives 2, because 100
   * / 50 = 2 and 149 / 50 truncates to 2.
   */
  private static final int LAYOUT_RECYCLERITEMDETAILSSTATUSES = 124;

  private static final int LAYOUT_RECYCLERITEMMAPSEARCH = 125;

  private static final int LAYOUT_RECYCLERITEMNOTIFICATION = 126;

  private static final int LAYOUT_RECYCLERITEMPICKUP = 127;

  private static final int LAYOUT_RECYCLERITEMRATING = 128;

  private static final int LAYOUT_RECYCLERITEMREADYTOPICKUP = 129;

  private static final int LAYOUT_RECYCLERITEMREDIRECTEDPACKAGE = 130;

  private static final int LAYOUT_RECYCLERITEMSECTION = 131;

  private static final int LAYOUT_RECYCLERITEMSEND = 132;

  private static final int LAYOUT_RECYCLERITEMSENDINMACHINE = 133;

  private static final int LAYOUT_RECYCLERITEMSHAREDCONTACTS = 134;

  private static final int LAYOUT_RECYCLERITEMSTATUSWITHICON = 135;

  private static final int LAYOUT_STATUSPACKAGEINFO = 136;

  /**
   * A layout named simply toolbar sorts after status_package_info and before
   * view_available_locker, which is why it sits at 137 rather than near the activity ids.
   */
  private static final int LAYOUT_TOOLBAR = 137;

  private static final int LAYOUT_VIEWAVAILABLELOCKER = 138;

  private static final int LAYOUT_VIEWBANNERITEM = 139;

  private static final int LAYOUT_VIEWDEADLINECOUNTER = 140;

  private static final int LAYOUT_VIEWSECTIONEDUSERACTION = 141;

  /**
   * 142 is the highest internal id and also the capacity passed to INTERNAL_LAYOUT_ID_LOOKUP. The
   * range test still accepts 143 to 150, so eight more layouts (150 - 142 = 8) fit into the high
   * method before a further branch is needed. Any put beyond the 142nd makes the SparseIntArray
   * grow past its initial capacity, which it does on its own.
   */
  private static final int LAYOUT_VIEWSELECTEDLOCKER = 142;

  /**
   * Public and static, and filled once by the static initializer below before either getDataBinder can run. The
   * capacity of 142 equals the number of put calls, so the array does not grow while loading. Keys
   * are R.layout ids and values are internal ids.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(142);

  static {
    // Every LAYOUT_ constant needs exactly one put here. A constant without a put can never be
    // reached. A layout with a put but no case makes getDataBinder return null. If the same resource id is put
    // twice, the later value wins.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    // activity_activation_confirmation becomes 2. The R.layout values are read from
    // pl.com.lanlalix.mobile.app.release.R and kept nowhere else in this class, so this block is
    // the only link between a resource id and a case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activation_confirmation, LAYOUT_ACTIVITYACTIVATIONCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_email, LAYOUT_ACTIVITYADDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_phone, LAYOUT_ACTIVITYADDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alias, LAYOUT_ACTIVITYALIAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_barcode, LAYOUT_ACTIVITYBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_barcode_scanner, LAYOUT_ACTIVITYBARCODESCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_begin, LAYOUT_ACTIVITYBEGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_theme, LAYOUT_ACTIVITYCHANGETHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consents, LAYOUT_ACTIVITYCONSENTS);
    // activity_home becomes 11. A view inflated from it and tagged layout/activity_home_0 then
    // yields MainLayoutBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_data, LAYOUT_ACTIVITYINVOICEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_package, LAYOUT_ACTIVITYNEWPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_package_details, LAYOUT_ACTIVITYPACKAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_package_has_been_shared, LAYOUT_ACTIVITYPACKAGEHASBEENSHARED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_settings, LAYOUT_ACTIVITYPERMISSIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_number_updated, LAYOUT_ACTIVITYPHONENUMBERUPDATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pickup, LAYOUT_ACTIVITYPICKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rating, LAYOUT_ACTIVITYRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rating_succeed, LAYOUT_ACTIVITYRATINGSUCCEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remind_password, LAYOUT_ACTIVITYREMINDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_salesbar, LAYOUT_ACTIVITYSALESBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_point, LAYOUT_ACTIVITYSELECTPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send, LAYOUT_ACTIVITYSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_package, LAYOUT_ACTIVITYSHAREPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_to_user, LAYOUT_ACTIVITYSHARETOUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shared_contacts, LAYOUT_ACTIVITYSHAREDCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shared_contacts_cancel_confirmation, LAYOUT_ACTIVITYSHAREDCONTACTSCANCELCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms_verification, LAYOUT_ACTIVITYSMSVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms, LAYOUT_ACTIVITYTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tip_payment, LAYOUT_ACTIVITYTIPPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_whats_new, LAYOUT_ACTIVITYWHATSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.autocomplete_item, LAYOUT_AUTOCOMPLETEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_package_info, LAYOUT_BASEPACKAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_new_package, LAYOUT_BUTTONNEWPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cod_package_layout, LAYOUT_CODPACKAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.courier_package_info, LAYOUT_COURIERPACKAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bt_connect, LAYOUT_DIALOGBTCONNECT);
    // dialog_simple becomes 45, which getDataBinder turns into ActionDialogBinding after checking
    // for the tag layout/dialog_simple_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_simple, LAYOUT_DIALOGSIMPLE);
    // fragment_add_email becomes 46, the first fragment id. Its case builds
    // RegistrationStatusBinding, a class name that cannot be predicted from the layout name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_email, LAYOUT_FRAGMENTADDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_email_verification, LAYOUT_FRAGMENTADDEMAILVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_archive, LAYOUT_FRAGMENTARCHIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_archive_pickup_list, LAYOUT_FRAGMENTARCHIVEPICKUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_archive_send_list, LAYOUT_FRAGMENTARCHIVESENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blik_input, LAYOUT_FRAGMENTBLIKINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blik_payment_processing, LAYOUT_FRAGMENTBLIKPAYMENTPROCESSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_payment, LAYOUT_FRAGMENTCHOOSEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_password, LAYOUT_FRAGMENTEMAILPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_validation_remind_password, LAYOUT_FRAGMENTEMAILVALIDATIONREMINDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_verification, LAYOUT_FRAGMENTEMAILVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enter_waybill, LAYOUT_FRAGMENTENTERWAYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoice_data, LAYOUT_FRAGMENTINVOICEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_locker_reservation, LAYOUT_FRAGMENTLOCKERRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_locker_selection, LAYOUT_FRAGMENTLOCKERSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_package, LAYOUT_FRAGMENTNEWPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_package_confirmation, LAYOUT_FRAGMENTNEWPACKAGECONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_package_data_processing_error, LAYOUT_FRAGMENTNEWPACKAGEDATAPROCESSINGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_package_processing, LAYOUT_FRAGMENTNEWPACKAGEPROCESSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_password_remind_password, LAYOUT_FRAGMENTNEWPASSWORDREMINDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_package_summary, LAYOUT_FRAGMENTPACKAGESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parcel_too_large, LAYOUT_FRAGMENTPARCELTOOLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password, LAYOUT_FRAGMENTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_changed, LAYOUT_FRAGMENTPASSWORDCHANGED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_error, LAYOUT_FRAGMENTPAYMENTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_or_data_processing, LAYOUT_FRAGMENTPAYMENTORDATAPROCESSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pickup_end, LAYOUT_FRAGMENTPICKUPEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pickup_list, LAYOUT_FRAGMENTPICKUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pickup_open_locker, LAYOUT_FRAGMENTPICKUPOPENLOCKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pickup_reopen_locker, LAYOUT_FRAGMENTPICKUPREOPENLOCKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_receiver_data, LAYOUT_FRAGMENTRECEIVERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration, LAYOUT_FRAGMENTREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_regulations, LAYOUT_FRAGMENTREGULATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remind_password, LAYOUT_FRAGMENTREMINDPASSWORD);
    // fragment_search becomes 83. Its binding class, FragmentSearchBinding, is imported from the
    // package databinding, not from app.databinding like most of the others.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_country, LAYOUT_FRAGMENTSELECTCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_list, LAYOUT_FRAGMENTSENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_locker_closed, LAYOUT_FRAGMENTSENDLOCKERCLOSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_package_not_fit, LAYOUT_FRAGMENTSENDPACKAGENOTFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_result, LAYOUT_FRAGMENTSENDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_summary, LAYOUT_FRAGMENTSENDSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sender_data, LAYOUT_FRAGMENTSENDERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sms_verification, LAYOUT_FRAGMENTSMSVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pickup_station, LAYOUT_LAYOUTPICKUPSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_progress_overlay, LAYOUT_LAYOUTPROGRESSOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shared_package, LAYOUT_LAYOUTSHAREDPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_filter, LAYOUT_LISTITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_menu, LAYOUT_LISTITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.locker_size_layout, LAYOUT_LOCKERSIZELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_item, LAYOUT_MENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_counter_layout, LAYOUT_NOTIFICATIONCOUNTERLAYOUT);
    // package_additional_actions becomes 100, the highest id that getDataBinder resolves in its
    // own switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.package_additional_actions, LAYOUT_PACKAGEADDITIONALACTIONS);
    // package_details_accessibility becomes 101, the lowest id that getDataBinder forwards to
    // createBindingForHighLayoutId.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.package_details_accessibility, LAYOUT_PACKAGEDETAILSACCESSIBILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.package_details_barcode, LAYOUT_PACKAGEDETAILSBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.package_details_header, LAYOUT_PACKAGEDETAILSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.package_details_item, LAYOUT_PACKAGEDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.package_details_item_additional_info, LAYOUT_PACKAGEDETAILSITEMADDITIONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.package_details_item_cod, LAYOUT_PACKAGEDETAILSITEMCOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.package_details_item_delivery_type, LAYOUT_PACKAGEDETAILSITEMDELIVERYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.package_details_item_open_hours, LAYOUT_PACKAGEDETAILSITEMOPENHOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.package_details_item_pickup_code, LAYOUT_PACKAGEDETAILSITEMPICKUPCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.package_details_item_time_left, LAYOUT_PACKAGEDETAILSITEMTIMELEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.package_details_item_with_icon, LAYOUT_PACKAGEDETAILSITEMWITHICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.package_details_sectioned_actions, LAYOUT_PACKAGEDETAILSSECTIONEDACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.package_details_sectioned_actions_barcode, LAYOUT_PACKAGEDETAILSSECTIONEDACTIONSBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.package_details_shared, LAYOUT_PACKAGEDETAILSSHARED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.package_details_specifics_common, LAYOUT_PACKAGEDETAILSSPECIFICSCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.package_history, LAYOUT_PACKAGEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.package_history_item, LAYOUT_PACKAGEHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_banner, LAYOUT_RECYCLERITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_contact, LAYOUT_RECYCLERITEMCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_contact_header, LAYOUT_RECYCLERITEMCONTACTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_contact_separator, LAYOUT_RECYCLERITEMCONTACTSEPARATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_country, LAYOUT_RECYCLERITEMCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_default_pickup, LAYOUT_RECYCLERITEMDEFAULTPICKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_details_statuses, LAYOUT_RECYCLERITEMDETAILSSTATUSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_map_search, LAYOUT_RECYCLERITEMMAPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_notification, LAYOUT_RECYCLERITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_pickup, LAYOUT_RECYCLERITEMPICKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_rating, LAYOUT_RECYCLERITEMRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_ready_to_pickup, LAYOUT_RECYCLERITEMREADYTOPICKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_redirected_package, LAYOUT_RECYCLERITEMREDIRECTEDPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_section, LAYOUT_RECYCLERITEMSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_send, LAYOUT_RECYCLERITEMSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_send_in_machine, LAYOUT_RECYCLERITEMSENDINMACHINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_shared_contacts, LAYOUT_RECYCLERITEMSHAREDCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_status_with_icon, LAYOUT_RECYCLERITEMSTATUSWITHICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.status_package_info, LAYOUT_STATUSPACKAGEINFO);
    // toolbar becomes 137 and yields ToolbarBinding4 in the high method, whereas activity_login,
    // at 13, yields ToolbarBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_available_locker, LAYOUT_VIEWAVAILABLELOCKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_banner_item, LAYOUT_VIEWBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_deadline_counter, LAYOUT_VIEWDEADLINECOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sectioned_user_action, LAYOUT_VIEWSECTIONEDUSERACTION);
    // The 142nd and last put, matching both the highest LAYOUT_ constant and the initial capacity
    // of the array.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_selected_locker, LAYOUT_VIEWSELECTEDLOCKER);
  }

  /**
   * Every successful call constructs a new binding object from view. Nothing is cached, so two
   * calls with the same root view build two bindings. The outcomes are: null for an id outside the
   * table, RuntimeException for a known id whose root has no tag, IllegalArgumentException for a
   * known id with any other tag, and the matching binding otherwise.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_home gives 11 and selects the MainLayoutBinding case,
    // R.layout.toolbar gives 137 and goes on to createBindingForHighLayoutId, and a resource id
    // that was never put gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a key it does not hold, which is why the LAYOUT_ constants
    // start at 1. A zero here means the resource id is not one of this mapper's layouts, and getDataBinder
    // then returns null instead of throwing. No layout may be given the internal id 0, or it would
    // be treated as unknown.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to both switches and to every exception message.
      // createBindingForHighLayoutId therefore compares the same object and does not touch the
      // view's tag again.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown ahead of the switch, so a known layout with no tag gets this RuntimeException
        // rather than the per-layout IllegalArgumentException. An unknown layout skips this check
        // entirely, because the lookup test above comes first.
        throw new RuntimeException("view must have a tag");
      }
      // Cases are matched by the LAYOUT_ constant values, so the order of the case blocks has no
      // effect. Only ids 1 to 100 have a case in this switch; any other id falls out of it to the
      // range test.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // The literal sits on the left of equals, so a tag that is not a String fails the match
          // and reaches the throw. So does a tag with any other suffix. Only the exact
          // "layout/<name>_0" form is accepted, and the same rule holds in every case of getDataBinder and
          // createBindingForHighLayoutId.
          if ("layout/activity_about_0".equals(tag)) {
            // activity_about yields ToolbarWebBinding. Binding class names throughout this switch
            // do not follow the layout names, so the case block is the place to find which class a
            // layout gets.
            return new ToolbarWebBinding(view);
          }
          // The message names the layout, and the received tag is appended
          // to it, so a mismatch shows which tag actually arrived.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTIVATIONCONFIRMATION: {
          if ("layout/activity_activation_confirmation_0".equals(tag)) {
            // The binding is built from the same root view whose tag was just compared, and the
            // constructor receives only that view.
            return new IconButtonBinding(view);
          }
          // The case is chosen by resource id alone. A view inflated from another layout but
          // passed with this id carries that layout's tag, fails the compare and ends here, even
          // though its tag is valid for the other layout.
          throw new IllegalArgumentException("The tag for activity_activation_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDEMAIL: {
          if ("layout/activity_add_email_0".equals(tag)) {
            // activity_add_email yields ToolbarFragmentBinding2. Its siblings are spread out:
            // ToolbarFragmentBinding serves activity_send (28), ToolbarFragmentBinding3 serves
            // activity_registration (24), ToolbarFragmentBinding4 serves activity_remind_password
            // (25) and ToolbarFragmentBinding5 serves activity_invoice_data (12).
            return new ToolbarFragmentBinding2(view);
          }
          // Worked message: with the tag layout/activity_send_0, this throws with the text "The
          // tag for activity_add_email is invalid. Received: layout/activity_send_0".
          throw new IllegalArgumentException("The tag for activity_add_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDPHONE: {
          if ("layout/activity_add_phone_0".equals(tag)) {
            return new AddPhoneBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_add_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALIAS: {
          if ("layout/activity_alias_0".equals(tag)) {
            return new AddAliasBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_alias is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBARCODE: {
          if ("layout/activity_barcode_0".equals(tag)) {
            // activity_barcode yields BarcodeBindingImpl. By contrast, package_details_barcode
            // (102) yields ImageEnlargeBinding, and package_details_sectioned_actions_barcode
            // (113) yields BarcodeCardBinding.
            return new BarcodeBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_barcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBARCODESCANNER: {
          if ("layout/activity_barcode_scanner_0".equals(tag)) {
            return new CameraPreviewBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_barcode_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBEGIN: {
          if ("layout/activity_begin_0".equals(tag)) {
            return new BeginBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_begin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGETHEME: {
          if ("layout/activity_change_theme_0".equals(tag)) {
            return new ThemeBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_change_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSENTS: {
          if ("layout/activity_consents_0".equals(tag)) {
            return new ConsentsBinding2(view);
          }
          throw new IllegalArgumentException("The tag for activity_consents is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            // activity_home yields MainLayoutBinding, while fragment_home at 58 yields
            // TabPagerBinding2.
            return new MainLayoutBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICEDATA: {
          if ("layout/activity_invoice_data_0".equals(tag)) {
            // activity_invoice_data yields ToolbarFragmentBinding5. Its fragment counterpart,
            // fragment_invoice_data at 59, yields InvoiceDataBinding.
            return new ToolbarFragmentBinding5(view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            // ToolbarBinding serves activity_login. The layout named toolbar uses a different
            // class, ToolbarBinding4, in createBindingForHighLayoutId.
            return new ToolbarBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWPACKAGE: {
          if ("layout/activity_new_package_0".equals(tag)) {
            // activity_new_package yields ProgressToolbarBinding. The similarly named
            // ToolbarProgressBinding belongs to activity_tip_payment at 36, so the two must not be
            // swapped.
            return new ProgressToolbarBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_new_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new NotificationsBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPACKAGEDETAILS: {
          if ("layout/activity_package_details_0".equals(tag)) {
            // activity_package_details yields PackageDetailsBinding2. PackageDetailsBinding3
            // serves fragment_send_summary (89), and PackageDetailsBinding4 serves
            // package_details_specifics_common (115).
            return new PackageDetailsBinding2(view);
          }
          throw new IllegalArgumentException("The tag for activity_package_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPACKAGEHASBEENSHARED: {
          if ("layout/activity_package_has_been_shared_0".equals(tag)) {
            return new InfoDialogBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_package_has_been_shared is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSIONSETTINGS: {
          if ("layout/activity_permission_settings_0".equals(tag)) {
            return new PermissionPromptBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_permission_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONENUMBERUPDATED: {
          if ("layout/activity_phone_number_updated_0".equals(tag)) {
            return new PhoneNumberBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_number_updated is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICKUP: {
          if ("layout/activity_pickup_0".equals(tag)) {
            return new PickupToolbarBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_pickup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ProfileSettingsBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRATING: {
          if ("layout/activity_rating_0".equals(tag)) {
            return new RatingPackageBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRATINGSUCCEED: {
          if ("layout/activity_rating_succeed_0".equals(tag)) {
            return new RatingSucceedBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_rating_succeed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATION: {
          if ("layout/activity_registration_0".equals(tag)) {
            return new ToolbarFragmentBinding3(view);
          }
          throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMINDPASSWORD: {
          if ("layout/activity_remind_password_0".equals(tag)) {
            return new ToolbarFragmentBinding4(view);
          }
          throw new IllegalArgumentException("The tag for activity_remind_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALESBAR: {
          if ("layout/activity_salesbar_0".equals(tag)) {
            // activity_salesbar yields WebViewToolbarBinding. Three web-related classes are in
            // use: WebViewBinding for activity_webview (37), ToolbarWebBinding for activity_about
            // (1), and this one.
            return new WebViewToolbarBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_salesbar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTPOINT: {
          if ("layout/activity_select_point_0".equals(tag)) {
            return new SelectPointBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_select_point is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEND: {
          if ("layout/activity_send_0".equals(tag)) {
            // activity_send yields ToolbarFragmentBinding without a suffix. fragment_send_list at
            // 85 yields PackageListBinding, and fragment_send_result at 88 yields
            // SendResultBinding.
            return new ToolbarFragmentBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_send is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREPACKAGE: {
          if ("layout/activity_share_package_0".equals(tag)) {
            // activity_share_package yields SharePackageBinding2. SharePackageBinding4 goes to
            // activity_share_to_user (30) and SharePackageBinding5 to
            // activity_shared_contacts_cancel_confirmation (32), while activity_shared_contacts
            // (31) uses ShareContactsBinding.
            return new SharePackageBinding2(view);
          }
          throw new IllegalArgumentException("The tag for activity_share_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARETOUSER: {
          if ("layout/activity_share_to_user_0".equals(tag)) {
            return new SharePackageBinding4(view);
          }
          throw new IllegalArgumentException("The tag for activity_share_to_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREDCONTACTS: {
          if ("layout/activity_shared_contacts_0".equals(tag)) {
            return new ShareContactsBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_shared_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREDCONTACTSCANCELCONFIRMATION: {
          if ("layout/activity_shared_contacts_cancel_confirmation_0".equals(tag)) {
            return new SharePackageBinding5(view);
          }
          throw new IllegalArgumentException("The tag for activity_shared_contacts_cancel_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMSVERIFICATION: {
          if ("layout/activity_sms_verification_0".equals(tag)) {
            // activity_sms_verification yields PhoneVerificationBindingImpl, whereas
            // fragment_sms_verification at 91 yields RegistrationSmsBinding.
            return new PhoneVerificationBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_sms_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHSCREEN: {
          if ("layout/activity_splash_screen_0".equals(tag)) {
            return new SplashBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMS: {
          if ("layout/activity_terms_0".equals(tag)) {
            return new TermsBinding2(view);
          }
          throw new IllegalArgumentException("The tag for activity_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIPPAYMENT: {
          if ("layout/activity_tip_payment_0".equals(tag)) {
            return new ToolbarProgressBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_tip_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new WebViewBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWHATSNEW: {
          if ("layout/activity_whats_new_0".equals(tag)) {
            return new WhatsNewBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_whats_new is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTOCOMPLETEITEM: {
          if ("layout/autocomplete_item_0".equals(tag)) {
            // autocomplete_item (39) yields LocalizationSearchBinding, a class name unrelated to
            // the layout name.
            return new LocalizationSearchBinding(view);
          }
          throw new IllegalArgumentException("The tag for autocomplete_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEPACKAGEINFO: {
          if ("layout/base_package_info_0".equals(tag)) {
            // base_package_info yields WaybillItemBindingImpl, while fragment_enter_waybill at 57
            // yields FragmentEnterParcelNumberBinding. The word waybill does not point to the same
            // class in both.
            return new WaybillItemBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for base_package_info is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTONNEWPACKAGE: {
          if ("layout/button_new_package_0".equals(tag)) {
            return new CardStatusBinding(view);
          }
          throw new IllegalArgumentException("The tag for button_new_package is invalid. Received: " + tag);
        }
        case  LAYOUT_CODPACKAGELAYOUT: {
          if ("layout/cod_package_layout_0".equals(tag)) {
            // cod_package_layout yields CodeCardBinding. The class CodPackageLayoutBinding, whose
            // name matches this layout more closely, is built for status_package_info at 136
            // instead.
            return new CodeCardBinding(view);
          }
          throw new IllegalArgumentException("The tag for cod_package_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COURIERPACKAGEINFO: {
          if ("layout/courier_package_info_0".equals(tag)) {
            return new CourierBinding(view);
          }
          throw new IllegalArgumentException("The tag for courier_package_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBTCONNECT: {
          if ("layout/dialog_bt_connect_0".equals(tag)) {
            return new BluetoothDialogBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_bt_connect is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIMPLE: {
          if ("layout/dialog_simple_0".equals(tag)) {
            return new ActionDialogBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDEMAIL: {
          if ("layout/fragment_add_email_0".equals(tag)) {
            // fragment_add_email yields RegistrationStatusBinding, and the next layout,
            // fragment_add_email_verification, yields RegistrationBinding2.
            return new RegistrationStatusBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDEMAILVERIFICATION: {
          if ("layout/fragment_add_email_verification_0".equals(tag)) {
            return new RegistrationBinding2(view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_email_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARCHIVE: {
          if ("layout/fragment_archive_0".equals(tag)) {
            return new TabsBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_archive is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARCHIVEPICKUPLIST: {
          if ("layout/fragment_archive_pickup_list_0".equals(tag)) {
            // fragment_archive_pickup_list yields PackageListBinding3, and
            // fragment_archive_send_list yields PackageListBinding4. The unsuffixed
            // PackageListBinding serves fragment_send_list (85).
            return new PackageListBinding3(view);
          }
          throw new IllegalArgumentException("The tag for fragment_archive_pickup_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARCHIVESENDLIST: {
          if ("layout/fragment_archive_send_list_0".equals(tag)) {
            return new PackageListBinding4(view);
          }
          throw new IllegalArgumentException("The tag for fragment_archive_send_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLIKINPUT: {
          if ("layout/fragment_blik_input_0".equals(tag)) {
            return new BlikInputBinding2(view);
          }
          throw new IllegalArgumentException("The tag for fragment_blik_input is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLIKPAYMENTPROCESSING: {
          if ("layout/fragment_blik_payment_processing_0".equals(tag)) {
            return new BlikProcessingBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_blik_payment_processing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEPAYMENT: {
          if ("layout/fragment_choose_payment_0".equals(tag)) {
            return new PaymentBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMAILPASSWORD: {
          if ("layout/fragment_email_password_0".equals(tag)) {
            // fragment_email_password yields RegistrationFormBinding2. RegistrationFormBinding
            // serves fragment_registration (80), and RegistrationFormBinding5 serves
            // fragment_password (71).
            return new RegistrationFormBinding2(view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMAILVALIDATIONREMINDPASSWORD: {
          if ("layout/fragment_email_validation_remind_password_0".equals(tag)) {
            return new RemindPasswordBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_validation_remind_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMAILVERIFICATION: {
          if ("layout/fragment_email_verification_0".equals(tag)) {
            return new EmailVerificationBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTERWAYBILL: {
          if ("layout/fragment_enter_waybill_0".equals(tag)) {
            return new FragmentEnterParcelNumberBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_enter_waybill is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new TabPagerBinding2(view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVOICEDATA: {
          if ("layout/fragment_invoice_data_0".equals(tag)) {
            return new InvoiceDataBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_invoice_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCKERRESERVATION: {
          if ("layout/fragment_locker_reservation_0".equals(tag)) {
            // fragment_locker_reservation yields SendSelectPointBinding, whereas
            // activity_select_point at 27 yields SelectPointBinding.
            return new SendSelectPointBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_locker_reservation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCKERSELECTION: {
          if ("layout/fragment_locker_selection_0".equals(tag)) {
            return new SendLockerSelectionBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_locker_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new LoginBinding2(view);
          }
          // A tag that is not a String, for example an Integer 5, also ends here. String
          // concatenation renders it into the message as "Received: 5".
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENU: {
          if ("layout/fragment_menu_0".equals(tag)) {
            return new MenuBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWPACKAGE: {
          if ("layout/fragment_new_package_0".equals(tag)) {
            return new NewPackageBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_package is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWPACKAGECONFIRMATION: {
          if ("layout/fragment_new_package_confirmation_0".equals(tag)) {
            // fragment_new_package_confirmation yields ReadyToSendBinding. ReadyToSendBinding2
            // serves fragment_new_package_processing at 67, two ids further on.
            return new ReadyToSendBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_package_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWPACKAGEDATAPROCESSINGERROR: {
          if ("layout/fragment_new_package_data_processing_error_0".equals(tag)) {
            return new ConfirmNoBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_package_data_processing_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWPACKAGEPROCESSING: {
          if ("layout/fragment_new_package_processing_0".equals(tag)) {
            return new ReadyToSendBinding2(view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_package_processing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWPASSWORDREMINDPASSWORD: {
          if ("layout/fragment_new_password_remind_password_0".equals(tag)) {
            return new ResetPasswordBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_password_remind_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPACKAGESUMMARY: {
          if ("layout/fragment_package_summary_0".equals(tag)) {
            // fragment_package_summary yields PackageSummaryBinding, while PackageSummaryBinding2
            // belongs to recycler_item_default_pickup in the high range (123).
            return new PackageSummaryBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_package_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARCELTOOLARGE: {
          if ("layout/fragment_parcel_too_large_0".equals(tag)) {
            return new ParcelTooLargeBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_parcel_too_large is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSWORD: {
          if ("layout/fragment_password_0".equals(tag)) {
            return new RegistrationFormBinding5(view);
          }
          throw new IllegalArgumentException("The tag for fragment_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSWORDCHANGED: {
          if ("layout/fragment_password_changed_0".equals(tag)) {
            return new ConnectionCheckBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_password_changed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTERROR: {
          if ("layout/fragment_payment_error_0".equals(tag)) {
            return new NoConfirmationBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTORDATAPROCESSING: {
          if ("layout/fragment_payment_or_data_processing_0".equals(tag)) {
            return new PaymentProcessingBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_or_data_processing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPICKUPEND: {
          if ("layout/fragment_pickup_end_0".equals(tag)) {
            return new PickupConnectionBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_pickup_end is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPICKUPLIST: {
          if ("layout/fragment_pickup_list_0".equals(tag)) {
            return new PickupListBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_pickup_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPICKUPOPENLOCKER: {
          if ("layout/fragment_pickup_open_locker_0".equals(tag)) {
            return new PickupLockerBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_pickup_open_locker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPICKUPREOPENLOCKER: {
          if ("layout/fragment_pickup_reopen_locker_0".equals(tag)) {
            // fragment_pickup_reopen_locker yields PickupReopenLockerBindingImpl, while
            // fragment_pickup_open_locker at 77 yields PickupLockerBinding.
            return new PickupReopenLockerBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_pickup_reopen_locker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECEIVERDATA: {
          if ("layout/fragment_receiver_data_0".equals(tag)) {
            return new ReceiverDataBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_receiver_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTRATION: {
          if ("layout/fragment_registration_0".equals(tag)) {
            return new RegistrationFormBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGULATIONS: {
          if ("layout/fragment_regulations_0".equals(tag)) {
            return new RegulationsBinding2(view);
          }
          throw new IllegalArgumentException("The tag for fragment_regulations is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREMINDPASSWORD: {
          if ("layout/fragment_remind_password_0".equals(tag)) {
            return new PasswordInputBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_remind_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            // FragmentSearchBinding is one of the classes imported from the package databinding
            // rather than app.databinding. Others from there include LayoutPickupStationBinding,
            // ListItemMenuBinding and ViewDeadlineCounterBinding, so a search limited to
            // app.databinding misses them.
            return new FragmentSearchBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTCOUNTRY: {
          if ("layout/fragment_select_country_0".equals(tag)) {
            return new SelectCountryBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_country is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDLIST: {
          if ("layout/fragment_send_list_0".equals(tag)) {
            return new PackageListBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDLOCKERCLOSED: {
          if ("layout/fragment_send_locker_closed_0".equals(tag)) {
            return new LockerParcelBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_locker_closed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDPACKAGENOTFIT: {
          if ("layout/fragment_send_package_not_fit_0".equals(tag)) {
            return new PackageNotFitBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_package_not_fit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDRESULT: {
          if ("layout/fragment_send_result_0".equals(tag)) {
            return new SendResultBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDSUMMARY: {
          if ("layout/fragment_send_summary_0".equals(tag)) {
            return new PackageDetailsBinding3(view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDERDATA: {
          if ("layout/fragment_sender_data_0".equals(tag)) {
            return new NewPackageSenderBinding2(view);
          }
          throw new IllegalArgumentException("The tag for fragment_sender_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMSVERIFICATION: {
          if ("layout/fragment_sms_verification_0".equals(tag)) {
            return new RegistrationSmsBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_sms_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPICKUPSTATION: {
          if ("layout/layout_pickup_station_0".equals(tag)) {
            // layout_pickup_station yields LayoutPickupStationBinding from the package
            // databinding, one of the few cases where the class and layout names line up.
            return new LayoutPickupStationBinding(view);
          }
          throw new IllegalArgumentException("The tag for layout_pickup_station is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROGRESSOVERLAY: {
          if ("layout/layout_progress_overlay_0".equals(tag)) {
            // layout_progress_overlay yields ProgressBarBinding, and layout_shared_package at 94
            // yields SharedBinding.
            return new ProgressBarBinding(view);
          }
          throw new IllegalArgumentException("The tag for layout_progress_overlay is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHAREDPACKAGE: {
          if ("layout/layout_shared_package_0".equals(tag)) {
            return new SharedBinding(view);
          }
          throw new IllegalArgumentException("The tag for layout_shared_package is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFILTER: {
          if ("layout/list_item_filter_0".equals(tag)) {
            return new FilterItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for list_item_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMENU: {
          if ("layout/list_item_menu_0".equals(tag)) {
            // list_item_menu yields ListItemMenuBinding. fragment_menu (63) yields MenuBinding and
            // menu_item (98) yields MenuItemBinding2, so three menu layouts use three distinct
            // classes.
            return new ListItemMenuBinding(view);
          }
          throw new IllegalArgumentException("The tag for list_item_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCKERSIZELAYOUT: {
          if ("layout/locker_size_layout_0".equals(tag)) {
            // locker_size_layout yields LockerSizeBinding2. LockerSizeBindingImpl serves
            // view_available_locker (138), and LockerSizeBinding5 serves view_selected_locker
            // (142).
            return new LockerSizeBinding2(view);
          }
          throw new IllegalArgumentException("The tag for locker_size_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUITEM: {
          if ("layout/menu_item_0".equals(tag)) {
            // The class is written with its full package name, app.databinding.MenuItemBinding2,
            // instead of through an import, so a search of the import list will not find it.
            return new app.databinding.MenuItemBinding2(view);
          }
          throw new IllegalArgumentException("The tag for menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONCOUNTERLAYOUT: {
          if ("layout/notification_counter_layout_0".equals(tag)) {
            // notification_counter_layout yields NotificationIconBinding. activity_notification at
            // 15 yields NotificationsBinding, and recycler_item_notification at 126 yields
            // NotificationItemBinding.
            return new NotificationIconBinding(view);
          }
          throw new IllegalArgumentException("The tag for notification_counter_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PACKAGEADDITIONALACTIONS: {
          if ("layout/package_additional_actions_0".equals(tag)) {
            // package_additional_actions yields SeparatorBinding. As the last case of this switch,
            // it marks where inline cases stop and high-range cases begin.
            return new SeparatorBinding(view);
          }
          // 100 is the last id handled inline: (100 - 1) / 50 = 1 fails the range test below, so
          // this case must stay in getDataBinder's switch.
          throw new IllegalArgumentException("The tag for package_additional_actions is invalid. Received: " + tag);
        }
      }
      // Layouts 101 to 150 are resolved in a separate method
      if ((localizedLayoutId - 1) / 50 == 2) {
        // Worked numbers for the range test above: id 101 gives (101 - 1) / 50 = 2, and id 142
        // gives 141 / 50 = 2, so both reach createBindingForHighLayoutId. Id 100 gives 99 / 50 =
        // 1, but it never gets here, because its case in the switch already returned or threw. Ids
        // 1 to 100 that have a case never fall through, since every case block ends in return or
        // throw. An internal id of 151 or more gives 150 / 50 = 3 or higher, so getDataBinder would return
        // null for it without any exception. A layout numbered past 150 therefore needs its own
        // branch of this kind.
        return createBindingForHighLayoutId(view, localizedLayoutId, tag);
      }
    }
    // Reached when the lookup gave 0, and when a positive id has no case in this switch and lies
    // outside 101 to 150. Every known id from 1 to 142 has a case in one of the two switches, and
    // each such case returns or throws, so a known layout does not end here.
    return null;
  }

  /**
   * Expects the internal id, not an R.layout id; in practice it receives 101 to 142 from getDataBinder. It
   * also expects the tag already read from the view. It does not test the tag for null itself.
   * Called directly with a null tag and a known id, the equals test is false and
   * IllegalArgumentException is thrown, instead of the RuntimeException that getDataBinder raises.
   */
  public static ViewDataBinding createBindingForHighLayoutId(View view, int layoutId, Object tag) {
    // This method is public and static, so it can be called without a mapper instance and without
    // going through INTERNAL_LAYOUT_ID_LOOKUP. The caller must then supply the internal number and
    // the tag itself, because nothing here reads the view's tag.
    switch(layoutId) {
      // First case of the high range. 101 is the lowest id that getDataBinder sends here, and ids 101 to 142
      // keep the same alphabetical order as the constants.
      case  LAYOUT_PACKAGEDETAILSACCESSIBILITY: {
        // Same tag rule as in getDataBinder: an exact match of the string, including the _0 suffix. A
        // non-String tag never matches.
        if ("layout/package_details_accessibility_0".equals(tag)) {
          return new AccessibilityBinding(view);
        }
        // Same message form as in getDataBinder. The layout name is fixed text, and the received tag is
        // appended to it.
        throw new IllegalArgumentException("The tag for package_details_accessibility is invalid. Received: " + tag);
      }
      case  LAYOUT_PACKAGEDETAILSBARCODE: {
        if ("layout/package_details_barcode_0".equals(tag)) {
          // package_details_barcode yields ImageEnlargeBinding, not a class named after barcodes.
          return new ImageEnlargeBinding(view);
        }
        // Worked message: a tag of layout/package_details_header_0 gives "The tag for
        // package_details_barcode is invalid. Received: layout/package_details_header_0".
        throw new IllegalArgumentException("The tag for package_details_barcode is invalid. Received: " + tag);
      }
      case  LAYOUT_PACKAGEDETAILSHEADER: {
        if ("layout/package_details_header_0".equals(tag)) {
          // package_details_header yields PackageItemBinding4. PackageItemBinding2 serves
          // recycler_item_status_with_icon (135), and PackageItemBindingImpl serves
          // recycler_item_send (132).
          return new PackageItemBinding4(view);
        }
        throw new IllegalArgumentException("The tag for package_details_header is invalid. Received: " + tag);
      }
      case  LAYOUT_PACKAGEDETAILSITEM: {
        if ("layout/package_details_item_0".equals(tag)) {
          // package_details_item yields InputPairBinding. The item layouts that follow each get
          // their own class, from AdditionalInfoBinding at 105 to InfoItemBinding at 111.
          return new InputPairBinding(view);
        }
        throw new IllegalArgumentException("The tag for package_details_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PACKAGEDETAILSITEMADDITIONALINFO: {
        if ("layout/package_details_item_additional_info_0".equals(tag)) {
          return new AdditionalInfoBinding(view);
        }
        throw new IllegalArgumentException("The tag for package_details_item_additional_info is invalid. Received: " + tag);
      }
      case  LAYOUT_PACKAGEDETAILSITEMCOD: {
        if ("layout/package_details_item_cod_0".equals(tag)) {
          // package_details_item_cod yields SummaryItemBinding; neither CodeCardBinding nor
          // CodPackageLayoutBinding is used for it.
          return new SummaryItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for package_details_item_cod is invalid. Received: " + tag);
      }
      case  LAYOUT_PACKAGEDETAILSITEMDELIVERYTYPE: {
        if ("layout/package_details_item_delivery_type_0".equals(tag)) {
          return new PackageInfoBinding(view);
        }
        throw new IllegalArgumentException("The tag for package_details_item_delivery_type is invalid. Received: " + tag);
      }
      case  LAYOUT_PACKAGEDETAILSITEMOPENHOURS: {
        if ("layout/package_details_item_open_hours_0".equals(tag)) {
          return new OpenHoursBinding(view);
        }
        throw new IllegalArgumentException("The tag for package_details_item_open_hours is invalid. Received: " + tag);
      }
      case  LAYOUT_PACKAGEDETAILSITEMPICKUPCODE: {
        if ("layout/package_details_item_pickup_code_0".equals(tag)) {
          return new PickupCodeBinding(view);
        }
        throw new IllegalArgumentException("The tag for package_details_item_pickup_code is invalid. Received: " + tag);
      }
      case  LAYOUT_PACKAGEDETAILSITEMTIMELEFT: {
        if ("layout/package_details_item_time_left_0".equals(tag)) {
          // package_details_item_time_left yields ProgressInfoBinding.
          return new ProgressInfoBinding(view);
        }
        throw new IllegalArgumentException("The tag for package_details_item_time_left is invalid. Received: " + tag);
      }
      case  LAYOUT_PACKAGEDETAILSITEMWITHICON: {
        if ("layout/package_details_item_with_icon_0".equals(tag)) {
          return new InfoItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for package_details_item_with_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_PACKAGEDETAILSSECTIONEDACTIONS: {
        if ("layout/package_details_sectioned_actions_0".equals(tag)) {
          // package_details_sectioned_actions yields DialogBinding2, while its barcode variant at
          // 113 yields BarcodeCardBinding.
          return new DialogBinding2(view);
        }
        throw new IllegalArgumentException("The tag for package_details_sectioned_actions is invalid. Received: " + tag);
      }
      case  LAYOUT_PACKAGEDETAILSSECTIONEDACTIONSBARCODE: {
        if ("layout/package_details_sectioned_actions_barcode_0".equals(tag)) {
          return new BarcodeCardBinding(view);
        }
        throw new IllegalArgumentException("The tag for package_details_sectioned_actions_barcode is invalid. Received: " + tag);
      }
      case  LAYOUT_PACKAGEDETAILSSHARED: {
        if ("layout/package_details_shared_0".equals(tag)) {
          return new SharedTitleBinding(view);
        }
        throw new IllegalArgumentException("The tag for package_details_shared is invalid. Received: " + tag);
      }
      case  LAYOUT_PACKAGEDETAILSSPECIFICSCOMMON: {
        if ("layout/package_details_specifics_common_0".equals(tag)) {
          // package_details_specifics_common yields PackageDetailsBinding4, the third member of
          // the PackageDetailsBinding family alongside the classes for 16 and 89.
          return new PackageDetailsBinding4(view);
        }
        throw new IllegalArgumentException("The tag for package_details_specifics_common is invalid. Received: " + tag);
      }
      case  LAYOUT_PACKAGEHISTORY: {
        if ("layout/package_history_0".equals(tag)) {
          // package_history yields PackageHistoryBinding, and package_history_item at 117 yields
          // StatusTextBinding.
          return new PackageHistoryBinding(view);
        }
        throw new IllegalArgumentException("The tag for package_history is invalid. Received: " + tag);
      }
      case  LAYOUT_PACKAGEHISTORYITEM: {
        if ("layout/package_history_item_0".equals(tag)) {
          return new StatusTextBinding(view);
        }
        throw new IllegalArgumentException("The tag for package_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMBANNER: {
        if ("layout/recycler_item_banner_0".equals(tag)) {
          // recycler_item_banner yields RecyclerItemBannerBinding from app.databinding, while
          // view_banner_item (139) yields ViewBannerItemBinding from the package databinding.
          return new RecyclerItemBannerBinding(view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMCONTACT: {
        if ("layout/recycler_item_contact_0".equals(tag)) {
          // recycler_item_contact yields CardItemBinding, whereas its header and separator at 120
          // and 121 use classes from the package databinding.
          return new CardItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMCONTACTHEADER: {
        if ("layout/recycler_item_contact_header_0".equals(tag)) {
          return new RecyclerItemContactHeaderBinding(view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_contact_header is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMCONTACTSEPARATOR: {
        if ("layout/recycler_item_contact_separator_0".equals(tag)) {
          return new RecyclerItemContactSeparatorBinding(view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_contact_separator is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMCOUNTRY: {
        if ("layout/recycler_item_country_0".equals(tag)) {
          return new CountryItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_country is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMDEFAULTPICKUP: {
        if ("layout/recycler_item_default_pickup_0".equals(tag)) {
          // recycler_item_default_pickup yields PackageSummaryBinding2, a name shared with
          // PackageSummaryBinding, which serves fragment_package_summary at 69.
          return new PackageSummaryBinding2(view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_default_pickup is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMDETAILSSTATUSES: {
        if ("layout/recycler_item_details_statuses_0".equals(tag)) {
          return new RecyclerItemDetailsStatusesBinding(view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_details_statuses is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMMAPSEARCH: {
        if ("layout/recycler_item_map_search_0".equals(tag)) {
          // recycler_item_map_search yields StateLayoutBindingImpl.
          return new StateLayoutBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_map_search is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMNOTIFICATION: {
        if ("layout/recycler_item_notification_0".equals(tag)) {
          return new NotificationItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMPICKUP: {
        if ("layout/recycler_item_pickup_0".equals(tag)) {
          // recycler_item_pickup yields PickupItemBinding, and recycler_item_ready_to_pickup at
          // 129 yields PackageListItemBinding.
          return new PickupItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_pickup is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMRATING: {
        if ("layout/recycler_item_rating_0".equals(tag)) {
          return new RatingStarBinding(view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMREADYTOPICKUP: {
        if ("layout/recycler_item_ready_to_pickup_0".equals(tag)) {
          return new PackageListItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_ready_to_pickup is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMREDIRECTEDPACKAGE: {
        if ("layout/recycler_item_redirected_package_0".equals(tag)) {
          return new RecyclerItemRedirectedPackageBinding(view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_redirected_package is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMSECTION: {
        if ("layout/recycler_item_section_0".equals(tag)) {
          // recycler_item_section yields RecyclerItemSectionBindingImpl from app.databinding. The
          // next-but-one case, recycler_item_send_in_machine, takes its class from the package
          // databinding.
          return new RecyclerItemSectionBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_section is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMSEND: {
        if ("layout/recycler_item_send_0".equals(tag)) {
          return new PackageItemBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_send is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMSENDINMACHINE: {
        if ("layout/recycler_item_send_in_machine_0".equals(tag)) {
          return new RecyclerItemSendInMachineBinding(view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_send_in_machine is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMSHAREDCONTACTS: {
        if ("layout/recycler_item_shared_contacts_0".equals(tag)) {
          // recycler_item_shared_contacts yields CheckboxBinding.
          return new CheckboxBinding(view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_shared_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERITEMSTATUSWITHICON: {
        if ("layout/recycler_item_status_with_icon_0".equals(tag)) {
          return new PackageItemBinding2(view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_status_with_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_STATUSPACKAGEINFO: {
        if ("layout/status_package_info_0".equals(tag)) {
          // status_package_info yields CodPackageLayoutBinding, whereas the layout
          // cod_package_layout at 42 yields CodeCardBinding.
          return new CodPackageLayoutBinding(view);
        }
        throw new IllegalArgumentException("The tag for status_package_info is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBAR: {
        if ("layout/toolbar_0".equals(tag)) {
          // ToolbarBinding4 serves the layout named toolbar. It is not the ToolbarBinding
          // used for activity_login.
          return new ToolbarBinding4(view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAVAILABLELOCKER: {
        if ("layout/view_available_locker_0".equals(tag)) {
          // view_available_locker yields LockerSizeBindingImpl, and view_selected_locker at 142
          // yields LockerSizeBinding5.
          return new LockerSizeBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for view_available_locker is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBANNERITEM: {
        if ("layout/view_banner_item_0".equals(tag)) {
          return new ViewBannerItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for view_banner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDEADLINECOUNTER: {
        if ("layout/view_deadline_counter_0".equals(tag)) {
          return new ViewDeadlineCounterBinding(view);
        }
        throw new IllegalArgumentException("The tag for view_deadline_counter is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSECTIONEDUSERACTION: {
        if ("layout/view_sectioned_user_action_0".equals(tag)) {
          // view_sectioned_user_action yields LockerItemBinding.
          return new LockerItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for view_sectioned_user_action is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSELECTEDLOCKER: {
        if ("layout/view_selected_locker_0".equals(tag)) {
          // Last case in both switches. A layout sorting after view_selected_locker would become
          // 143 and would need its case added below this one, before default.
          return new LockerSizeBinding5(view);
        }
        throw new IllegalArgumentException("The tag for view_selected_locker is invalid. Received: " + tag);
      }
      // Internal ids without a case here return null, as do R.layout ids passed by mistake, since
      // they match no case. This null reaches the caller of getDataBinder unchanged.
      default:
        return null;
    }
  }

  /**
   * Overload for roots made of several views. It returns null for an empty array and for an id
   * outside the table. It throws RuntimeException when a known layout's first view has no tag, and
   * returns null again when that tag is present, so no binding object is built on any path.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Tested before views[0] is read, so an empty array returns null instead of throwing
    // ArrayIndexOutOfBoundsException. It does so even for a known layout.
    if(views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload; an unknown resource id gives 0 and skips
    // the tag test.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; views[1] onward are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same RuntimeException as getDataBinder raises for a missing tag. It is thrown only for layouts this
        // mapper knows.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown ids and for known ids whose first view does carry a tag.
    return null;
  }

  /**
   * No code binds a view by its tag alone or names a BR id, so this mapper keeps no tag or BR-name
   * table: it reports neither as its own, as a mapper does for a layout it does not hold.
   */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any localId, so a caller asking this mapper for the name of BR id 0 or any
    // other number gets no name.
    return null;
  }

  /**
   * Builds a fresh one-element list on every call, so changes a caller makes to the returned list
   * do not carry into later calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add that follows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written with its full package name because its simple name, DataBinderMapperImpl, is the
    // same as this class's. A single-type import of it would clash with the class declared here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
