/*
 * Maps Android layout resource ids to data binding classes, so that a view inflated from one of
 * these layouts gets its matching ViewDataBinding. getDataBinder turns a resource id into a dense
 * internal id through INTERNAL_LAYOUT_ID_LOOKUP and checks that the root view has a tag. It then
 * uses (id - 1) / 50 to pick one of three switch methods, which compares the tag's exact text and
 * constructs the binding. getLayoutId goes the other way, from a tag string to a resource id,
 * through InnerLayoutIdLookup. The constants, both tables and the switch cases must list the same
 * layouts with the same resource ids and tags, or a lookup on one side finds nothing on the other.
 */
package com.jallenia.calendar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bananacalendar.lucky.R;
import com.jallenia.calendar.databinding.ActivityAddCityBindingImpl;
import com.jallenia.calendar.databinding.ActivityAlmanacBindingImpl;
import com.jallenia.calendar.databinding.ActivityBindPhoneBindingImpl;
import com.jallenia.calendar.databinding.ActivityChangePhoneBindingImpl;
import com.jallenia.calendar.databinding.ActivityChooseCityBindingImpl;
import com.jallenia.calendar.databinding.ActivityClockInBindingImpl;
import com.jallenia.calendar.databinding.ActivityCompassBindingImpl;
import com.jallenia.calendar.databinding.ActivityConstellationMatchingBindingImpl;
import com.jallenia.calendar.databinding.ActivityConstellationPairingBindingImpl;
import com.jallenia.calendar.databinding.ActivityEditCityBindingImpl;
import com.jallenia.calendar.databinding.ActivityEditProfileBindingImpl;
import com.jallenia.calendar.databinding.ActivityFeedbackBindingImpl;
import com.jallenia.calendar.databinding.ActivityFestivalAndSolarTermBindingImpl;
import com.jallenia.calendar.databinding.ActivityForgetPasswordBindingImpl;
import com.jallenia.calendar.databinding.ActivityForgetPasswordVerifyBindingImpl;
import com.jallenia.calendar.databinding.ActivityFortyWeatherBindingImpl;
import com.jallenia.calendar.databinding.ActivityFrontSplashBindingImpl;
import com.jallenia.calendar.databinding.ActivityHoroscopeBindingImpl;
import com.jallenia.calendar.databinding.ActivityIndividualityBindingImpl;
import com.jallenia.calendar.databinding.ActivityJiemengBindingImpl;
import com.jallenia.calendar.databinding.ActivityJiemengDetailBindingImpl;
import com.jallenia.calendar.databinding.ActivityJiemengGroupBindingImpl;
import com.jallenia.calendar.databinding.ActivityJiemengSearchBindingImpl;
import com.jallenia.calendar.databinding.ActivityLifeDetailBindingImpl;
import com.jallenia.calendar.databinding.ActivityLoginPasswordBindingImpl;
import com.jallenia.calendar.databinding.ActivityMainBindingImpl;
import com.jallenia.calendar.databinding.ActivityMoreToolsBindingImpl;
import com.jallenia.calendar.databinding.ActivityNicknameBindingImpl;
import com.jallenia.calendar.databinding.ActivityNormalCityBindingImpl;
import com.jallenia.calendar.databinding.ActivityPasswordLoginBindingImpl;
import com.jallenia.calendar.databinding.ActivityRealnameBindingImpl;
import com.jallenia.calendar.databinding.ActivityRegisterBindingImpl;
import com.jallenia.calendar.databinding.ActivityRestrictionRulesBindingImpl;
import com.jallenia.calendar.databinding.ActivitySearchBindingImpl;
import com.jallenia.calendar.databinding.ActivitySecondaryCityBindingImpl;
import com.jallenia.calendar.databinding.ActivitySettingBindingImpl;
import com.jallenia.calendar.databinding.ActivityShareBindingImpl;
import com.jallenia.calendar.databinding.ActivityShouldAvoidDetailsBindingImpl;
import com.jallenia.calendar.databinding.ActivitySmartLotBindingImpl;
import com.jallenia.calendar.databinding.ActivitySmartLotDetailsBindingImpl;
import com.jallenia.calendar.databinding.ActivitySmartLotRecordBindingImpl;
import com.jallenia.calendar.databinding.ActivitySmsLoginBindingImpl;
import com.jallenia.calendar.databinding.ActivitySplashBindingImpl;
import com.jallenia.calendar.databinding.ActivityTabooBindingImpl;
import com.jallenia.calendar.databinding.ActivityTimeAvoidDetailsBindingImpl;
import com.jallenia.calendar.databinding.ActivityTodayInHistoryBindingImpl;
import com.jallenia.calendar.databinding.ActivityVipBindingImpl;
import com.jallenia.calendar.databinding.ActivityWeatherBindingImpl;
import com.jallenia.calendar.databinding.ActivityWeatherDetailBindingImpl;
import com.jallenia.calendar.databinding.ActivityWeatherLineBindingImpl;
import com.jallenia.calendar.databinding.ActivityWeatherWarningBindingImpl;
import com.jallenia.calendar.databinding.ActivityWebviewBindingImpl;
import com.jallenia.calendar.databinding.ActivityWidgetFragmentBindingImpl;
import com.jallenia.calendar.databinding.CalendarCommonItemLayoutBindingImpl;
import com.jallenia.calendar.databinding.CustomBrvahQuickViewLoadMoreBindingImpl;
import com.jallenia.calendar.databinding.DialogAdVipBindingImpl;
import com.jallenia.calendar.databinding.DialogAgreementStrictModeBindingImpl;
import com.jallenia.calendar.databinding.DialogYinsiConfirmBindingImpl;
import com.jallenia.calendar.databinding.DialogYinsiNewBindingImpl;
import com.jallenia.calendar.databinding.FragmentAlmanacBindingImpl;
import com.jallenia.calendar.databinding.FragmentCalendarBindingImpl;
import com.jallenia.calendar.databinding.FragmentCountdownBindingImpl;
import com.jallenia.calendar.databinding.FragmentDataCountBindingImpl;
import com.jallenia.calendar.databinding.FragmentFestivalSolarTermBindingImpl;
import com.jallenia.calendar.databinding.FragmentHomeContainerBindingImpl;
import com.jallenia.calendar.databinding.FragmentMyBindingImpl;
import com.jallenia.calendar.databinding.FragmentWeatherBindingImpl;
import com.jallenia.calendar.databinding.FragmentWeatherLineBindingImpl;
import com.jallenia.calendar.databinding.HomeItemWeatherFortyWeatherBindingImpl;
import com.jallenia.calendar.databinding.IncludeCalendarDateBindingImpl;
import com.jallenia.calendar.databinding.IncludeCalendarHeaderBindingImpl;
import com.jallenia.calendar.databinding.IncludeCalendarJpcsBindingImpl;
import com.jallenia.calendar.databinding.IncludeCalendarLunarBindingImpl;
import com.jallenia.calendar.databinding.IncludeJiemengBottomBindingImpl;
import com.jallenia.calendar.databinding.IncludeJiemengClassTitleBindingImpl;
import com.jallenia.calendar.databinding.IncludeJiemengSearchInputBindingImpl;
import com.jallenia.calendar.databinding.IncludeSplashLayoutLoadingBindingImpl;
import com.jallenia.calendar.databinding.ItemAgreementBindingImpl;
import com.jallenia.calendar.databinding.ItemAlmanacSubtitleBindingImpl;
import com.jallenia.calendar.databinding.ItemAlmanacTemplate0BindingImpl;
import com.jallenia.calendar.databinding.ItemAlmanacTemplate1BindingImpl;
import com.jallenia.calendar.databinding.ItemAlmanacTemplate2BindingImpl;
import com.jallenia.calendar.databinding.ItemAlmanacTemplate3BindingImpl;
import com.jallenia.calendar.databinding.ItemAlmanacTemplateTitleBindingImpl;
import com.jallenia.calendar.databinding.ItemChooseCityBindingImpl;
import com.jallenia.calendar.databinding.ItemChooseCityChildBindingImpl;
import com.jallenia.calendar.databinding.ItemConstellationMatchingBindingImpl;
import com.jallenia.calendar.databinding.ItemEditProfileBindingImpl;
import com.jallenia.calendar.databinding.ItemHolidaysBindingImpl;
import com.jallenia.calendar.databinding.ItemHolidaysChildBindingImpl;
import com.jallenia.calendar.databinding.ItemHoroscopeDesc2BindingImpl;
import com.jallenia.calendar.databinding.ItemHoroscopeDescBindingImpl;
import com.jallenia.calendar.databinding.ItemHoroscopeDetailsBindingImpl;
import com.jallenia.calendar.databinding.ItemHoroscopeFractionBindingImpl;
import com.jallenia.calendar.databinding.ItemHoroscopeTabBindingImpl;
import com.jallenia.calendar.databinding.ItemJiemengAllGroupBindingImpl;
import com.jallenia.calendar.databinding.ItemJiemengGroupBindingImpl;
import com.jallenia.calendar.databinding.ItemJiemengGroupKeywordBindingImpl;
import com.jallenia.calendar.databinding.ItemJiemengSearchKeywordBindingImpl;
import com.jallenia.calendar.databinding.ItemJpcsGridBindingImpl;
import com.jallenia.calendar.databinding.ItemJpcsListBindingImpl;
import com.jallenia.calendar.databinding.ItemMyBindingImpl;
import com.jallenia.calendar.databinding.ItemMyChildBindingImpl;
import com.jallenia.calendar.databinding.ItemMySettingBindingImpl;
import com.jallenia.calendar.databinding.ItemPublicVacationBindingImpl;
import com.jallenia.calendar.databinding.ItemPublicVacationChildBindingImpl;
import com.jallenia.calendar.databinding.ItemSearchBindingImpl;
import com.jallenia.calendar.databinding.ItemShouldAvoidDetailsBindingImpl;
import com.jallenia.calendar.databinding.ItemSmartLotContentBindingImpl;
import com.jallenia.calendar.databinding.ItemSmartLotRecordBindingImpl;
import com.jallenia.calendar.databinding.ItemSmartLotTabBindingImpl;
import com.jallenia.calendar.databinding.ItemSolarTermBindingImpl;
import com.jallenia.calendar.databinding.ItemTemplate1BindingImpl;
import com.jallenia.calendar.databinding.ItemTemplate1ChildBindingImpl;
import com.jallenia.calendar.databinding.ItemVipComboBindingImpl;
import com.jallenia.calendar.databinding.ItemVipComboDialogBindingImpl;
import com.jallenia.calendar.databinding.ItemVipPayBindingImpl;
import com.jallenia.calendar.databinding.ItemVipPayDialogBindingImpl;
import com.jallenia.calendar.databinding.ItemWeatherFortyWeather2BindingImpl;
import com.jallenia.calendar.databinding.ItemWeatherFortyWeatherBindingImpl;
import com.jallenia.calendar.databinding.ItemWeatherNewsBindingImpl;
import com.jallenia.calendar.databinding.PermissionTipsBindingImpl;
import com.jallenia.calendar.databinding.WidgetLifeQualityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields: every table lives in a static field or a static holder class, so all
 * instances read the same data and creating one costs only an allocation. Adding a layout means
 * four matching edits: a new constant, a put in INTERNAL_LAYOUT_ID_LOOKUP, a tag entry in
 * InnerLayoutIdLookup, and a case in the switch method that (id - 1) / 50 selects for the new id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because getDataBinder reads a 0 from INTERNAL_LAYOUT_ID_LOOKUP as a
   * missing key. A layout given id 0 would still be stored, but every lookup for it would look
   * like an unknown layout and return null.
   */
  private static final int LAYOUT_ACTIVITYADDCITY = 1;

  /**
   * Values rise by one with no gaps from 1 to 123, in the same order as the puts in the static
   * block. The gap-free run keeps each block of fifty ids inside one switch method. For example,
   * id 2 gives (2 - 1) / 50 = 0 and lands in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYALMANAC = 2;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 3;

  private static final int LAYOUT_ACTIVITYCHANGEPHONE = 4;

  private static final int LAYOUT_ACTIVITYCHOOSECITY = 5;

  private static final int LAYOUT_ACTIVITYCLOCKIN = 6;

  private static final int LAYOUT_ACTIVITYCOMPASS = 7;

  private static final int LAYOUT_ACTIVITYCONSTELLATIONMATCHING = 8;

  private static final int LAYOUT_ACTIVITYCONSTELLATIONPAIRING = 9;

  private static final int LAYOUT_ACTIVITYEDITCITY = 10;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 11;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 12;

  private static final int LAYOUT_ACTIVITYFESTIVALANDSOLARTERM = 13;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 14;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORDVERIFY = 15;

  private static final int LAYOUT_ACTIVITYFORTYWEATHER = 16;

  private static final int LAYOUT_ACTIVITYFRONTSPLASH = 17;

  private static final int LAYOUT_ACTIVITYHOROSCOPE = 18;

  private static final int LAYOUT_ACTIVITYINDIVIDUALITY = 19;

  private static final int LAYOUT_ACTIVITYJIEMENG = 20;

  private static final int LAYOUT_ACTIVITYJIEMENGDETAIL = 21;

  private static final int LAYOUT_ACTIVITYJIEMENGGROUP = 22;

  private static final int LAYOUT_ACTIVITYJIEMENGSEARCH = 23;

  private static final int LAYOUT_ACTIVITYLIFEDETAIL = 24;

  private static final int LAYOUT_ACTIVITYLOGINPASSWORD = 25;

  /**
   * Id 26 gives (26 - 1) / 50 = 0, so its case sits in internalGetViewDataBinding0 between
   * LAYOUT_ACTIVITYLOGINPASSWORD and LAYOUT_ACTIVITYMORETOOLS, like any other group 0 layout.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 26;

  private static final int LAYOUT_ACTIVITYMORETOOLS = 27;

  private static final int LAYOUT_ACTIVITYNICKNAME = 28;

  private static final int LAYOUT_ACTIVITYNORMALCITY = 29;

  private static final int LAYOUT_ACTIVITYPASSWORDLOGIN = 30;

  private static final int LAYOUT_ACTIVITYREALNAME = 31;

  private static final int LAYOUT_ACTIVITYREGISTER = 32;

  private static final int LAYOUT_ACTIVITYRESTRICTIONRULES = 33;

  private static final int LAYOUT_ACTIVITYSEARCH = 34;

  private static final int LAYOUT_ACTIVITYSECONDARYCITY = 35;

  private static final int LAYOUT_ACTIVITYSETTING = 36;

  private static final int LAYOUT_ACTIVITYSHARE = 37;

  private static final int LAYOUT_ACTIVITYSHOULDAVOIDDETAILS = 38;

  private static final int LAYOUT_ACTIVITYSMARTLOT = 39;

  private static final int LAYOUT_ACTIVITYSMARTLOTDETAILS = 40;

  private static final int LAYOUT_ACTIVITYSMARTLOTRECORD = 41;

  private static final int LAYOUT_ACTIVITYSMSLOGIN = 42;

  private static final int LAYOUT_ACTIVITYSPLASH = 43;

  private static final int LAYOUT_ACTIVITYTABOO = 44;

  private static final int LAYOUT_ACTIVITYTIMEAVOIDDETAILS = 45;

  private static final int LAYOUT_ACTIVITYTODAYINHISTORY = 46;

  private static final int LAYOUT_ACTIVITYVIP = 47;

  private static final int LAYOUT_ACTIVITYWEATHER = 48;

  /**
   * Id 49 gives (49 - 1) / 50 = 0 and is the second-to-last id of group 0. Renumbering to fit a
   * new layout before it would push LAYOUT_ACTIVITYWEATHERLINE to 51. Its case would then have to
   * move to internalGetViewDataBinding1, or getDataBinder would return null for it.
   */
  private static final int LAYOUT_ACTIVITYWEATHERDETAIL = 49;

  /**
   * 50 is the last id of dispatch group 0, which internalGetViewDataBinding0 handles.
   */
  private static final int LAYOUT_ACTIVITYWEATHERLINE = 50;

  /**
   * 51 opens dispatch group 1, which internalGetViewDataBinding1 handles.
   */
  private static final int LAYOUT_ACTIVITYWEATHERWARNING = 51;

  /**
   * Id 52 gives (52 - 1) / 50 = 1, so its case sits in internalGetViewDataBinding1 together with
   * every other id from 51 to 100.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEW = 52;

  private static final int LAYOUT_ACTIVITYWIDGETFRAGMENT = 53;

  /**
   * Id 54, group 1. The ids follow the alphabetical order of the layout resource names: activity
   * layouts first, then calendar, custom, dialog, fragment, home, include, item, permission and
   * widget. Placing a new layout into that order renumbers every later id and can move ids across
   * the 50 and 100 boundaries.
   */
  private static final int LAYOUT_CALENDARCOMMONITEMLAYOUT = 54;

  private static final int LAYOUT_CUSTOMBRVAHQUICKVIEWLOADMORE = 55;

  private static final int LAYOUT_DIALOGADVIP = 56;

  private static final int LAYOUT_DIALOGAGREEMENTSTRICTMODE = 57;

  private static final int LAYOUT_DIALOGYINSICONFIRM = 58;

  private static final int LAYOUT_DIALOGYINSINEW = 59;

  /**
   * Id 60, group 1, since 59 / 50 = 1. The nine fragment layouts take ids 60 to 68 and all fall in
   * the same switch method.
   */
  private static final int LAYOUT_FRAGMENTALMANAC = 60;

  private static final int LAYOUT_FRAGMENTCALENDAR = 61;

  private static final int LAYOUT_FRAGMENTCOUNTDOWN = 62;

  private static final int LAYOUT_FRAGMENTDATACOUNT = 63;

  private static final int LAYOUT_FRAGMENTFESTIVALSOLARTERM = 64;

  private static final int LAYOUT_FRAGMENTHOMECONTAINER = 65;

  private static final int LAYOUT_FRAGMENTMY = 66;

  private static final int LAYOUT_FRAGMENTWEATHER = 67;

  private static final int LAYOUT_FRAGMENTWEATHERLINE = 68;

  private static final int LAYOUT_HOMEITEMWEATHERFORTYWEATHER = 69;

  private static final int LAYOUT_INCLUDECALENDARDATE = 70;

  private static final int LAYOUT_INCLUDECALENDARHEADER = 71;

  private static final int LAYOUT_INCLUDECALENDARJPCS = 72;

  private static final int LAYOUT_INCLUDECALENDARLUNAR = 73;

  private static final int LAYOUT_INCLUDEJIEMENGBOTTOM = 74;

  private static final int LAYOUT_INCLUDEJIEMENGCLASSTITLE = 75;

  private static final int LAYOUT_INCLUDEJIEMENGSEARCHINPUT = 76;

  private static final int LAYOUT_INCLUDESPLASHLAYOUTLOADING = 77;

  private static final int LAYOUT_ITEMAGREEMENT = 78;

  private static final int LAYOUT_ITEMALMANACSUBTITLE = 79;

  /**
   * Id 80, group 1. Its layout name already ends in _0, so the tag the case expects is
   * "layout/item_almanac_template_0_0", with the tag's own _0 suffix added after the name.
   */
  private static final int LAYOUT_ITEMALMANACTEMPLATE0 = 80;

  private static final int LAYOUT_ITEMALMANACTEMPLATE1 = 81;

  private static final int LAYOUT_ITEMALMANACTEMPLATE2 = 82;

  private static final int LAYOUT_ITEMALMANACTEMPLATE3 = 83;

  private static final int LAYOUT_ITEMALMANACTEMPLATETITLE = 84;

  private static final int LAYOUT_ITEMCHOOSECITY = 85;

  private static final int LAYOUT_ITEMCHOOSECITYCHILD = 86;

  private static final int LAYOUT_ITEMCONSTELLATIONMATCHING = 87;

  private static final int LAYOUT_ITEMEDITPROFILE = 88;

  private static final int LAYOUT_ITEMHOLIDAYS = 89;

  private static final int LAYOUT_ITEMHOLIDAYSCHILD = 90;

  private static final int LAYOUT_ITEMHOROSCOPEDESC = 91;

  /**
   * Id 92 comes right after LAYOUT_ITEMHOROSCOPEDESC at 91, even though the imports list the Desc2
   * binding before the Desc binding. Ids follow the order of the layout names, not the order of
   * the imports.
   */
  private static final int LAYOUT_ITEMHOROSCOPEDESC2 = 92;

  private static final int LAYOUT_ITEMHOROSCOPEDETAILS = 93;

  private static final int LAYOUT_ITEMHOROSCOPEFRACTION = 94;

  private static final int LAYOUT_ITEMHOROSCOPETAB = 95;

  private static final int LAYOUT_ITEMJIEMENGALLGROUP = 96;

  private static final int LAYOUT_ITEMJIEMENGGROUP = 97;

  private static final int LAYOUT_ITEMJIEMENGGROUPKEYWORD = 98;

  private static final int LAYOUT_ITEMJIEMENGSEARCHKEYWORD = 99;

  /**
   * 100 is the last id of dispatch group 1. It is ItemJpcsGrid, the final case of
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMJPCSGRID = 100;

  /**
   * 101 opens dispatch group 2, which internalGetViewDataBinding2 handles. ItemJpcsList and
   * ItemJpcsGrid therefore sit in different methods.
   */
  private static final int LAYOUT_ITEMJPCSLIST = 101;

  /**
   * Id 102 gives (102 - 1) / 50 = 2, so it is handled by internalGetViewDataBinding2, like every
   * id from 101 to 123.
   */
  private static final int LAYOUT_ITEMMY = 102;

  private static final int LAYOUT_ITEMMYCHILD = 103;

  private static final int LAYOUT_ITEMMYSETTING = 104;

  private static final int LAYOUT_ITEMPUBLICVACATION = 105;

  private static final int LAYOUT_ITEMPUBLICVACATIONCHILD = 106;

  private static final int LAYOUT_ITEMSEARCH = 107;

  private static final int LAYOUT_ITEMSHOULDAVOIDDETAILS = 108;

  private static final int LAYOUT_ITEMSMARTLOTCONTENT = 109;

  private static final int LAYOUT_ITEMSMARTLOTRECORD = 110;

  private static final int LAYOUT_ITEMSMARTLOTTAB = 111;

  private static final int LAYOUT_ITEMSOLARTERM = 112;

  private static final int LAYOUT_ITEMTEMPLATE1 = 113;

  private static final int LAYOUT_ITEMTEMPLATE1CHILD = 114;

  private static final int LAYOUT_ITEMVIPCOMBO = 115;

  private static final int LAYOUT_ITEMVIPCOMBODIALOG = 116;

  private static final int LAYOUT_ITEMVIPPAY = 117;

  private static final int LAYOUT_ITEMVIPPAYDIALOG = 118;

  private static final int LAYOUT_ITEMWEATHERFORTYWEATHER = 119;

  /**
   * Id 120. Its tag is "layout/item_weather_forty_weather2_0", with no underscore before the 2,
   * unlike "layout/item_horoscope_desc_2_0". Each case copies its layout name exactly, so the two
   * naming styles must not be mixed up when editing.
   */
  private static final int LAYOUT_ITEMWEATHERFORTYWEATHER2 = 120;

  private static final int LAYOUT_ITEMWEATHERNEWS = 121;

  private static final int LAYOUT_PERMISSIONTIPS = 122;

  /**
   * Id 123 is the highest id and equals the capacity given to both lookup tables. (123 - 1) / 50 =
   * 2. Further ids up to 150 would still land in group 2, but id 151 gives index 3, for which
   * getDataBinder's switch has no case, so it would return null.
   */
  private static final int LAYOUT_WIDGETLIFEQUALITY = 123;

  /**
   * Keyed by layout resource id, valued by internal id. SparseIntArray keeps its keys sorted and
   * binary-searches them, so a lookup among 123 keys takes at most 7 comparisons. A key that was
   * never put reads as 0, which getDataBinder treats as an unknown layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(123);

  static {
    // Runs once during class initialization, before any method of the class can read the table. A
    // put with a resource id already present replaces the earlier internal id, so each resource id
    // must appear only once for every layout to stay reachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_city, LAYOUT_ACTIVITYADDCITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_almanac, LAYOUT_ACTIVITYALMANAC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone, LAYOUT_ACTIVITYCHANGEPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_city, LAYOUT_ACTIVITYCHOOSECITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clock_in, LAYOUT_ACTIVITYCLOCKIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compass, LAYOUT_ACTIVITYCOMPASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_constellation_matching, LAYOUT_ACTIVITYCONSTELLATIONMATCHING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_constellation_pairing, LAYOUT_ACTIVITYCONSTELLATIONPAIRING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_city, LAYOUT_ACTIVITYEDITCITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_festival_and_solar_term, LAYOUT_ACTIVITYFESTIVALANDSOLARTERM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password_verify, LAYOUT_ACTIVITYFORGETPASSWORDVERIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forty_weather, LAYOUT_ACTIVITYFORTYWEATHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_front_splash, LAYOUT_ACTIVITYFRONTSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_horoscope, LAYOUT_ACTIVITYHOROSCOPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_individuality, LAYOUT_ACTIVITYINDIVIDUALITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jiemeng, LAYOUT_ACTIVITYJIEMENG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jiemeng_detail, LAYOUT_ACTIVITYJIEMENGDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jiemeng_group, LAYOUT_ACTIVITYJIEMENGGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jiemeng_search, LAYOUT_ACTIVITYJIEMENGSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_life_detail, LAYOUT_ACTIVITYLIFEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_password, LAYOUT_ACTIVITYLOGINPASSWORD);
        // activity_main is registered under the layout id from com.jallenia.base.R, not from this
        // package's R. InnerLayoutIdLookup uses the same id for "layout/activity_main_0", so
        // getLayoutId and getDataBinder agree on it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallenia.base.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_tools, LAYOUT_ACTIVITYMORETOOLS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nickname, LAYOUT_ACTIVITYNICKNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_normal_city, LAYOUT_ACTIVITYNORMALCITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_login, LAYOUT_ACTIVITYPASSWORDLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_realname, LAYOUT_ACTIVITYREALNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restriction_rules, LAYOUT_ACTIVITYRESTRICTIONRULES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_secondary_city, LAYOUT_ACTIVITYSECONDARYCITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_should_avoid_details, LAYOUT_ACTIVITYSHOULDAVOIDDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smart_lot, LAYOUT_ACTIVITYSMARTLOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smart_lot_details, LAYOUT_ACTIVITYSMARTLOTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smart_lot_record, LAYOUT_ACTIVITYSMARTLOTRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms_login, LAYOUT_ACTIVITYSMSLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_taboo, LAYOUT_ACTIVITYTABOO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_time_avoid_details, LAYOUT_ACTIVITYTIMEAVOIDDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_today_in_history, LAYOUT_ACTIVITYTODAYINHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather, LAYOUT_ACTIVITYWEATHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather_detail, LAYOUT_ACTIVITYWEATHERDETAIL);
        // The order of these puts has no effect on the ids, which come from the constants. Only
        // the constant's value decides which switch method must hold the case, so reordering lines
        // here is harmless, but changing a value is not.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather_line, LAYOUT_ACTIVITYWEATHERLINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather_warning, LAYOUT_ACTIVITYWEATHERWARNING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_widget_fragment, LAYOUT_ACTIVITYWIDGETFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_common_item_layout, LAYOUT_CALENDARCOMMONITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_brvah_quick_view_load_more, LAYOUT_CUSTOMBRVAHQUICKVIEWLOADMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ad_vip, LAYOUT_DIALOGADVIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agreement_strict_mode, LAYOUT_DIALOGAGREEMENTSTRICTMODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_yinsi_confirm, LAYOUT_DIALOGYINSICONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_yinsi_new, LAYOUT_DIALOGYINSINEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_almanac, LAYOUT_FRAGMENTALMANAC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar, LAYOUT_FRAGMENTCALENDAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_countdown, LAYOUT_FRAGMENTCOUNTDOWN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data_count, LAYOUT_FRAGMENTDATACOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_festival_solar_term, LAYOUT_FRAGMENTFESTIVALSOLARTERM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_container, LAYOUT_FRAGMENTHOMECONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weather, LAYOUT_FRAGMENTWEATHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weather_line, LAYOUT_FRAGMENTWEATHERLINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_weather_forty_weather, LAYOUT_HOMEITEMWEATHERFORTYWEATHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_calendar_date, LAYOUT_INCLUDECALENDARDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_calendar_header, LAYOUT_INCLUDECALENDARHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_calendar_jpcs, LAYOUT_INCLUDECALENDARJPCS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_calendar_lunar, LAYOUT_INCLUDECALENDARLUNAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_jiemeng_bottom, LAYOUT_INCLUDEJIEMENGBOTTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_jiemeng_class_title, LAYOUT_INCLUDEJIEMENGCLASSTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_jiemeng_search_input, LAYOUT_INCLUDEJIEMENGSEARCHINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_splash_layout_loading, LAYOUT_INCLUDESPLASHLAYOUTLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_agreement, LAYOUT_ITEMAGREEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_almanac_subtitle, LAYOUT_ITEMALMANACSUBTITLE);
        // The digit in item_almanac_template_0 is part of the layout name and has nothing to do
        // with internal id 80 or with the group that id falls in.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_almanac_template_0, LAYOUT_ITEMALMANACTEMPLATE0);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_almanac_template_1, LAYOUT_ITEMALMANACTEMPLATE1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_almanac_template_2, LAYOUT_ITEMALMANACTEMPLATE2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_almanac_template_3, LAYOUT_ITEMALMANACTEMPLATE3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_almanac_template_title, LAYOUT_ITEMALMANACTEMPLATETITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_city, LAYOUT_ITEMCHOOSECITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_city_child, LAYOUT_ITEMCHOOSECITYCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_constellation_matching, LAYOUT_ITEMCONSTELLATIONMATCHING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_profile, LAYOUT_ITEMEDITPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_holidays, LAYOUT_ITEMHOLIDAYS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_holidays_child, LAYOUT_ITEMHOLIDAYSCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_horoscope_desc, LAYOUT_ITEMHOROSCOPEDESC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_horoscope_desc_2, LAYOUT_ITEMHOROSCOPEDESC2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_horoscope_details, LAYOUT_ITEMHOROSCOPEDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_horoscope_fraction, LAYOUT_ITEMHOROSCOPEFRACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_horoscope_tab, LAYOUT_ITEMHOROSCOPETAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jiemeng_all_group, LAYOUT_ITEMJIEMENGALLGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jiemeng_group, LAYOUT_ITEMJIEMENGGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jiemeng_group_keyword, LAYOUT_ITEMJIEMENGGROUPKEYWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jiemeng_search_keyword, LAYOUT_ITEMJIEMENGSEARCHKEYWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jpcs_grid, LAYOUT_ITEMJPCSGRID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jpcs_list, LAYOUT_ITEMJPCSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my, LAYOUT_ITEMMY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_child, LAYOUT_ITEMMYCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_setting, LAYOUT_ITEMMYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_public_vacation, LAYOUT_ITEMPUBLICVACATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_public_vacation_child, LAYOUT_ITEMPUBLICVACATIONCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search, LAYOUT_ITEMSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_should_avoid_details, LAYOUT_ITEMSHOULDAVOIDDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_smart_lot_content, LAYOUT_ITEMSMARTLOTCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_smart_lot_record, LAYOUT_ITEMSMARTLOTRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_smart_lot_tab, LAYOUT_ITEMSMARTLOTTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_solar_term, LAYOUT_ITEMSOLARTERM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_1, LAYOUT_ITEMTEMPLATE1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_1_child, LAYOUT_ITEMTEMPLATE1CHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_combo, LAYOUT_ITEMVIPCOMBO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_combo_dialog, LAYOUT_ITEMVIPCOMBODIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_pay, LAYOUT_ITEMVIPPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_pay_dialog, LAYOUT_ITEMVIPPAYDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_forty_weather, LAYOUT_ITEMWEATHERFORTYWEATHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_forty_weather2, LAYOUT_ITEMWEATHERFORTYWEATHER2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_news, LAYOUT_ITEMWEATHERNEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.permission_tips, LAYOUT_PERMISSIONTIPS);
        // This is the last of the 123 puts, matching the SparseIntArray capacity. A 124th entry
        // would still be stored, because SparseIntArray grows its arrays on demand. The capacity
        // only avoids that growth for the current set.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_life_quality, LAYOUT_WIDGETLIFEQUALITY);
  }

  /**
   * Builds the binding for internal ids 51 to 100, all of which have a case here. Each case
   * accepts only the exact tag text of its own layout and throws IllegalArgumentException
   * otherwise. This catches a view whose tag belongs to another layout even when the layout id
   * passed in is valid. It returns null only for an id with no case here, which getDataBinder
   * never sends.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYWEATHERWARNING: {
        if ("layout/activity_weather_warning_0".equals(tag)) {
          return new ActivityWeatherWarningBindingImpl(component, view);
        }
        // Worked example: a view tagged "layout/activity_webview_0" reaching this case fails the
        // check, and the message reads "The tag for activity_weather_warning is invalid. Received:
        // layout/activity_webview_0". This shows both the expected layout and the actual tag.
        throw new IllegalArgumentException("The tag for activity_weather_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWIDGETFRAGMENT: {
        if ("layout/activity_widget_fragment_0".equals(tag)) {
          return new ActivityWidgetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_widget_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CALENDARCOMMONITEMLAYOUT: {
        if ("layout/calendar_common_item_layout_0".equals(tag)) {
          return new CalendarCommonItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_common_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMBRVAHQUICKVIEWLOADMORE: {
        if ("layout/custom_brvah_quick_view_load_more_0".equals(tag)) {
          return new CustomBrvahQuickViewLoadMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_brvah_quick_view_load_more is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADVIP: {
        if ("layout/dialog_ad_vip_0".equals(tag)) {
          return new DialogAdVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ad_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAGREEMENTSTRICTMODE: {
        if ("layout/dialog_agreement_strict_mode_0".equals(tag)) {
          return new DialogAgreementStrictModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_agreement_strict_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGYINSICONFIRM: {
        if ("layout/dialog_yinsi_confirm_0".equals(tag)) {
          return new DialogYinsiConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_yinsi_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGYINSINEW: {
        if ("layout/dialog_yinsi_new_0".equals(tag)) {
          return new DialogYinsiNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_yinsi_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALMANAC: {
        if ("layout/fragment_almanac_0".equals(tag)) {
          return new FragmentAlmanacBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_almanac is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALENDAR: {
        if ("layout/fragment_calendar_0".equals(tag)) {
          return new FragmentCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUNTDOWN: {
        if ("layout/fragment_countdown_0".equals(tag)) {
          return new FragmentCountdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_countdown is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDATACOUNT: {
        if ("layout/fragment_data_count_0".equals(tag)) {
          return new FragmentDataCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_data_count is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFESTIVALSOLARTERM: {
        if ("layout/fragment_festival_solar_term_0".equals(tag)) {
          return new FragmentFestivalSolarTermBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_festival_solar_term is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMECONTAINER: {
        if ("layout/fragment_home_container_0".equals(tag)) {
          return new FragmentHomeContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_container is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMY: {
        if ("layout/fragment_my_0".equals(tag)) {
          return new FragmentMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEATHER: {
        if ("layout/fragment_weather_0".equals(tag)) {
          return new FragmentWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weather is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEATHERLINE: {
        if ("layout/fragment_weather_line_0".equals(tag)) {
          return new FragmentWeatherLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weather_line is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEITEMWEATHERFORTYWEATHER: {
        if ("layout/home_item_weather_forty_weather_0".equals(tag)) {
          // The check looks only at the tag. The view itself goes unchanged to the binding
          // constructor, so nothing here inspects the view's structure beyond the text of its tag.
          return new HomeItemWeatherFortyWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_weather_forty_weather is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDECALENDARDATE: {
        if ("layout/include_calendar_date_0".equals(tag)) {
          return new IncludeCalendarDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_calendar_date is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDECALENDARHEADER: {
        if ("layout/include_calendar_header_0".equals(tag)) {
          return new IncludeCalendarHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_calendar_header is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDECALENDARJPCS: {
        if ("layout/include_calendar_jpcs_0".equals(tag)) {
          return new IncludeCalendarJpcsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_calendar_jpcs is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDECALENDARLUNAR: {
        if ("layout/include_calendar_lunar_0".equals(tag)) {
          return new IncludeCalendarLunarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_calendar_lunar is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEJIEMENGBOTTOM: {
        if ("layout/include_jiemeng_bottom_0".equals(tag)) {
          return new IncludeJiemengBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_jiemeng_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEJIEMENGCLASSTITLE: {
        if ("layout/include_jiemeng_class_title_0".equals(tag)) {
          return new IncludeJiemengClassTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_jiemeng_class_title is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEJIEMENGSEARCHINPUT: {
        if ("layout/include_jiemeng_search_input_0".equals(tag)) {
          return new IncludeJiemengSearchInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_jiemeng_search_input is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESPLASHLAYOUTLOADING: {
        if ("layout/include_splash_layout_loading_0".equals(tag)) {
          return new IncludeSplashLayoutLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_splash_layout_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAGREEMENT: {
        if ("layout/item_agreement_0".equals(tag)) {
          return new ItemAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALMANACSUBTITLE: {
        if ("layout/item_almanac_subtitle_0".equals(tag)) {
          return new ItemAlmanacSubtitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_almanac_subtitle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALMANACTEMPLATE0: {
        if ("layout/item_almanac_template_0_0".equals(tag)) {
          return new ItemAlmanacTemplate0BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_almanac_template_0 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALMANACTEMPLATE1: {
        if ("layout/item_almanac_template_1_0".equals(tag)) {
          return new ItemAlmanacTemplate1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_almanac_template_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALMANACTEMPLATE2: {
        if ("layout/item_almanac_template_2_0".equals(tag)) {
          return new ItemAlmanacTemplate2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_almanac_template_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALMANACTEMPLATE3: {
        if ("layout/item_almanac_template_3_0".equals(tag)) {
          return new ItemAlmanacTemplate3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_almanac_template_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALMANACTEMPLATETITLE: {
        if ("layout/item_almanac_template_title_0".equals(tag)) {
          return new ItemAlmanacTemplateTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_almanac_template_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSECITY: {
        if ("layout/item_choose_city_0".equals(tag)) {
          return new ItemChooseCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSECITYCHILD: {
        if ("layout/item_choose_city_child_0".equals(tag)) {
          return new ItemChooseCityChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_city_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONSTELLATIONMATCHING: {
        if ("layout/item_constellation_matching_0".equals(tag)) {
          return new ItemConstellationMatchingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_constellation_matching is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEDITPROFILE: {
        if ("layout/item_edit_profile_0".equals(tag)) {
          return new ItemEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOLIDAYS: {
        if ("layout/item_holidays_0".equals(tag)) {
          return new ItemHolidaysBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_holidays is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOLIDAYSCHILD: {
        if ("layout/item_holidays_child_0".equals(tag)) {
          return new ItemHolidaysChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_holidays_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOROSCOPEDESC: {
        if ("layout/item_horoscope_desc_0".equals(tag)) {
          return new ItemHoroscopeDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_horoscope_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOROSCOPEDESC2: {
        if ("layout/item_horoscope_desc_2_0".equals(tag)) {
          // A view tagged "layout/item_horoscope_desc_0" reaching this case throws, even though
          // that tag is valid for id 91. The tag must match the layout whose id was passed, not
          // just any known layout.
          return new ItemHoroscopeDesc2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_horoscope_desc_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOROSCOPEDETAILS: {
        if ("layout/item_horoscope_details_0".equals(tag)) {
          return new ItemHoroscopeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_horoscope_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOROSCOPEFRACTION: {
        if ("layout/item_horoscope_fraction_0".equals(tag)) {
          return new ItemHoroscopeFractionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_horoscope_fraction is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOROSCOPETAB: {
        if ("layout/item_horoscope_tab_0".equals(tag)) {
          return new ItemHoroscopeTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_horoscope_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJIEMENGALLGROUP: {
        if ("layout/item_jiemeng_all_group_0".equals(tag)) {
          return new ItemJiemengAllGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_jiemeng_all_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJIEMENGGROUP: {
        if ("layout/item_jiemeng_group_0".equals(tag)) {
          return new ItemJiemengGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_jiemeng_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJIEMENGGROUPKEYWORD: {
        if ("layout/item_jiemeng_group_keyword_0".equals(tag)) {
          return new ItemJiemengGroupKeywordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_jiemeng_group_keyword is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJIEMENGSEARCHKEYWORD: {
        if ("layout/item_jiemeng_search_keyword_0".equals(tag)) {
          return new ItemJiemengSearchKeywordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_jiemeng_search_keyword is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJPCSGRID: {
        if ("layout/item_jpcs_grid_0".equals(tag)) {
          return new ItemJpcsGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_jpcs_grid is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case in this method. Ids 51 to 100 all have cases, so
    // calls routed by getDataBinder never get null from this line.
    return null;
  }

  /**
   * Builds bindings for internal ids 101 to 123. With 23 cases it is the shortest of the three
   * methods. It keeps the same contract as the other two: the exact tag constructs the binding, a
   * different tag throws IllegalArgumentException, and an id without a case returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ITEMJPCSLIST: {
        if ("layout/item_jpcs_list_0".equals(tag)) {
          return new ItemJpcsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_jpcs_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMY: {
        if ("layout/item_my_0".equals(tag)) {
          return new ItemMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYCHILD: {
        if ("layout/item_my_child_0".equals(tag)) {
          return new ItemMyChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYSETTING: {
        if ("layout/item_my_setting_0".equals(tag)) {
          return new ItemMySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPUBLICVACATION: {
        if ("layout/item_public_vacation_0".equals(tag)) {
          return new ItemPublicVacationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_public_vacation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPUBLICVACATIONCHILD: {
        if ("layout/item_public_vacation_child_0".equals(tag)) {
          return new ItemPublicVacationChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_public_vacation_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCH: {
        if ("layout/item_search_0".equals(tag)) {
          return new ItemSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOULDAVOIDDETAILS: {
        if ("layout/item_should_avoid_details_0".equals(tag)) {
          return new ItemShouldAvoidDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_should_avoid_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSMARTLOTCONTENT: {
        if ("layout/item_smart_lot_content_0".equals(tag)) {
          return new ItemSmartLotContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_smart_lot_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSMARTLOTRECORD: {
        if ("layout/item_smart_lot_record_0".equals(tag)) {
          return new ItemSmartLotRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_smart_lot_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSMARTLOTTAB: {
        if ("layout/item_smart_lot_tab_0".equals(tag)) {
          return new ItemSmartLotTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_smart_lot_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOLARTERM: {
        if ("layout/item_solar_term_0".equals(tag)) {
          return new ItemSolarTermBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_solar_term is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMPLATE1: {
        if ("layout/item_template_1_0".equals(tag)) {
          return new ItemTemplate1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_template_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMPLATE1CHILD: {
        if ("layout/item_template_1_child_0".equals(tag)) {
          return new ItemTemplate1ChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_template_1_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPCOMBO: {
        if ("layout/item_vip_combo_0".equals(tag)) {
          return new ItemVipComboBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_combo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPCOMBODIALOG: {
        if ("layout/item_vip_combo_dialog_0".equals(tag)) {
          return new ItemVipComboDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_combo_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPPAY: {
        if ("layout/item_vip_pay_0".equals(tag)) {
          return new ItemVipPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPPAYDIALOG: {
        if ("layout/item_vip_pay_dialog_0".equals(tag)) {
          return new ItemVipPayDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_pay_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEATHERFORTYWEATHER: {
        // item_weather_forty_weather (119) and item_weather_forty_weather2 (120) differ only by
        // the trailing 2. Because equals compares whole strings,
        // "layout/item_weather_forty_weather2_0" does not pass this check. Neither tag can be
        // mistaken for the other.
        if ("layout/item_weather_forty_weather_0".equals(tag)) {
          return new ItemWeatherFortyWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weather_forty_weather is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEATHERFORTYWEATHER2: {
        if ("layout/item_weather_forty_weather2_0".equals(tag)) {
          return new ItemWeatherFortyWeather2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weather_forty_weather2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEATHERNEWS: {
        if ("layout/item_weather_news_0".equals(tag)) {
          return new ItemWeatherNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weather_news is invalid. Received: " + tag);
      }
      case  LAYOUT_PERMISSIONTIPS: {
        if ("layout/permission_tips_0".equals(tag)) {
          return new PermissionTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for permission_tips is invalid. Received: " + tag);
      }
      // Last case in the dispatch, for id 123. A layout added with id 124 would need its case in
      // this method, not a new one, since (124 - 1) / 50 = 2.
      case  LAYOUT_WIDGETLIFEQUALITY: {
        if ("layout/widget_life_quality_0".equals(tag)) {
          return new WidgetLifeQualityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_life_quality is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case here. Every id from 101 to 123 has one, so ids routed
    // here by getDataBinder never end at this line.
    return null;
  }

  /**
   * Every call constructs a new binding object and nothing is cached. Calling getDataBinder twice
   * for one view therefore yields two separate bindings over the same view.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Handles internal ids 1 to 50, which is group 0 of the dispatch. ActivityAddCity (1) is the
    // first case and ActivityWeatherLine (50) the last.
    switch(internalId) {
      case  LAYOUT_ACTIVITYADDCITY: {
        // Like every case in the three methods, equals is called on the string literal with the
        // tag as argument. A tag that is not a String, such as an Integer, simply fails the match
        // and throws the IllegalArgumentException below, not a ClassCastException.
        if ("layout/activity_add_city_0".equals(tag)) {
          return new ActivityAddCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALMANAC: {
        if ("layout/activity_almanac_0".equals(tag)) {
          return new ActivityAlmanacBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_almanac is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDPHONE: {
        if ("layout/activity_bind_phone_0".equals(tag)) {
          return new ActivityBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPHONE: {
        if ("layout/activity_change_phone_0".equals(tag)) {
          return new ActivityChangePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSECITY: {
        if ("layout/activity_choose_city_0".equals(tag)) {
          return new ActivityChooseCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLOCKIN: {
        if ("layout/activity_clock_in_0".equals(tag)) {
          return new ActivityClockInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clock_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPASS: {
        if ("layout/activity_compass_0".equals(tag)) {
          return new ActivityCompassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_compass is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONSTELLATIONMATCHING: {
        if ("layout/activity_constellation_matching_0".equals(tag)) {
          return new ActivityConstellationMatchingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_constellation_matching is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONSTELLATIONPAIRING: {
        if ("layout/activity_constellation_pairing_0".equals(tag)) {
          return new ActivityConstellationPairingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_constellation_pairing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITCITY: {
        if ("layout/activity_edit_city_0".equals(tag)) {
          return new ActivityEditCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPROFILE: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new ActivityEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFESTIVALANDSOLARTERM: {
        if ("layout/activity_festival_and_solar_term_0".equals(tag)) {
          return new ActivityFestivalAndSolarTermBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_festival_and_solar_term is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPASSWORD: {
        if ("layout/activity_forget_password_0".equals(tag)) {
          return new ActivityForgetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPASSWORDVERIFY: {
        if ("layout/activity_forget_password_verify_0".equals(tag)) {
          return new ActivityForgetPasswordVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORTYWEATHER: {
        if ("layout/activity_forty_weather_0".equals(tag)) {
          return new ActivityFortyWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forty_weather is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRONTSPLASH: {
        if ("layout/activity_front_splash_0".equals(tag)) {
          return new ActivityFrontSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_front_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOROSCOPE: {
        if ("layout/activity_horoscope_0".equals(tag)) {
          return new ActivityHoroscopeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_horoscope is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINDIVIDUALITY: {
        if ("layout/activity_individuality_0".equals(tag)) {
          return new ActivityIndividualityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_individuality is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJIEMENG: {
        if ("layout/activity_jiemeng_0".equals(tag)) {
          return new ActivityJiemengBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_jiemeng is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJIEMENGDETAIL: {
        if ("layout/activity_jiemeng_detail_0".equals(tag)) {
          return new ActivityJiemengDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_jiemeng_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJIEMENGGROUP: {
        if ("layout/activity_jiemeng_group_0".equals(tag)) {
          return new ActivityJiemengGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_jiemeng_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJIEMENGSEARCH: {
        if ("layout/activity_jiemeng_search_0".equals(tag)) {
          return new ActivityJiemengSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_jiemeng_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIFEDETAIL: {
        if ("layout/activity_life_detail_0".equals(tag)) {
          return new ActivityLifeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_life_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINPASSWORD: {
        if ("layout/activity_login_password_0".equals(tag)) {
          return new ActivityLoginPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_password is invalid. Received: " + tag);
      }
      // The binding built here belongs to the layout id from com.jallenia.base.R. The tag must still
      // be exactly "layout/activity_main_0".
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMORETOOLS: {
        if ("layout/activity_more_tools_0".equals(tag)) {
          return new ActivityMoreToolsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_tools is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNICKNAME: {
        if ("layout/activity_nickname_0".equals(tag)) {
          return new ActivityNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nickname is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNORMALCITY: {
        if ("layout/activity_normal_city_0".equals(tag)) {
          return new ActivityNormalCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_normal_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPASSWORDLOGIN: {
        if ("layout/activity_password_login_0".equals(tag)) {
          return new ActivityPasswordLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_password_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREALNAME: {
        if ("layout/activity_realname_0".equals(tag)) {
          return new ActivityRealnameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_realname is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESTRICTIONRULES: {
        if ("layout/activity_restriction_rules_0".equals(tag)) {
          return new ActivityRestrictionRulesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_restriction_rules is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSECONDARYCITY: {
        if ("layout/activity_secondary_city_0".equals(tag)) {
          return new ActivitySecondaryCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_secondary_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHARE: {
        if ("layout/activity_share_0".equals(tag)) {
          return new ActivityShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOULDAVOIDDETAILS: {
        if ("layout/activity_should_avoid_details_0".equals(tag)) {
          return new ActivityShouldAvoidDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_should_avoid_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMARTLOT: {
        if ("layout/activity_smart_lot_0".equals(tag)) {
          return new ActivitySmartLotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smart_lot is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMARTLOTDETAILS: {
        if ("layout/activity_smart_lot_details_0".equals(tag)) {
          return new ActivitySmartLotDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smart_lot_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMARTLOTRECORD: {
        if ("layout/activity_smart_lot_record_0".equals(tag)) {
          return new ActivitySmartLotRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smart_lot_record is invalid. Received: " + tag);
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
      case  LAYOUT_ACTIVITYTABOO: {
        if ("layout/activity_taboo_0".equals(tag)) {
          return new ActivityTabooBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_taboo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTIMEAVOIDDETAILS: {
        if ("layout/activity_time_avoid_details_0".equals(tag)) {
          return new ActivityTimeAvoidDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_time_avoid_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTODAYINHISTORY: {
        if ("layout/activity_today_in_history_0".equals(tag)) {
          return new ActivityTodayInHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_today_in_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIP: {
        if ("layout/activity_vip_0".equals(tag)) {
          return new ActivityVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEATHER: {
        if ("layout/activity_weather_0".equals(tag)) {
          return new ActivityWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weather is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEATHERDETAIL: {
        if ("layout/activity_weather_detail_0".equals(tag)) {
          return new ActivityWeatherDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weather_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEATHERLINE: {
        if ("layout/activity_weather_line_0".equals(tag)) {
          return new ActivityWeatherLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weather_line is invalid. Received: " + tag);
      }
    }
    // Ids 1 to 50 all have a case above, so calls routed here by getDataBinder never return null
    // from this line. Only a direct call with an id outside that range ends here.
    return null;
  }

  /**
   * Resolves one root view to its binding in three steps: resource id to internal id, a check that
   * a tag is present, then (id - 1) / 50 to pick the switch method. Worked example: the resource
   * id of item_search gives internal id 107, and (107 - 1) / 50 = 2. internalGetViewDataBinding2
   * then builds ItemSearchBindingImpl if the tag is "layout/item_search_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put. A resource id not listed in the
    // static block, including 0 itself, leaves localizedLayoutId at 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids go on. Every other value skips to the final return, so null here means
    // this mapper has no binding for the layout, not that the view is broken.
    if(localizedLayoutId > 0) {
      // For a known layout, view must not be null, because getTag is called on it directly. Only
      // the root view's tag is consulted; child views are not examined here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with an untagged root throws instead of returning null. Returning null
        // would be indistinguishable from an unknown layout, so the caller would not learn that
        // the tag is missing.
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are split into groups of 50 internal ids per method
      int index = (localizedLayoutId - 1) / 50;
      // Group 0 (ids 1 to 50) goes to internalGetViewDataBinding0, group 1 (ids 51 to 100) to
      // internalGetViewDataBinding1, and group 2 (ids 101 to 123) to internalGetViewDataBinding2.
      // For example, LAYOUT_ACTIVITYWEATHERLINE is 50, so (50 - 1) / 50 = 0 and it goes to
      // method 0. LAYOUT_ACTIVITYWEATHERWARNING is 51, so 50 / 50 = 1 and it goes to method 1.
      // LAYOUT_WIDGETLIFEQUALITY is 123, so 122 / 50 = 2 and it goes to method 2. A case placed in
      // the wrong method is never reached, and the call returns null for that layout.
      switch(index) {
        // index is never negative, because localizedLayoutId > 0 makes (localizedLayoutId - 1) at
        // least 0. Id 1 gives 0 / 50 = 0 and comes here.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Index 2 covers ids 101 to 150, but only 101 to 123 have cases in
        // internalGetViewDataBinding2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids. With ids capped at 123 the index never exceeds 2, so a known
    // id always returns from one of the three cases above instead.
    return null;
  }

  /**
   * Overload that takes several root views for one layout. It returns null for a null or empty
   * array and for unknown layout ids. For a known id it requires views[0] to have a tag and throws
   * if it does not.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the lookup, so an empty array returns null even for a layout this mapper
    // knows, and views[0] below cannot go out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id-to-internal-id lookup as the single-view overload. A missing key gives 0
    // and skips straight to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Tags on the other views in the array are not checked,
      // and those views may be null without affecting this method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so every known layout that passes the tag check falls through to
      // the null return. None of the 123 layouts gets a binding from this overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a root tag into a layout resource id through InnerLayoutIdLookup. Example:
   * "layout/item_my_0" gives R.layout.item_my. getDataBinder maps that to internal id 102, (102 -
   * 1) / 50 = 2, so internalGetViewDataBinding2 handles it. Returns 0 when the tag is unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers cannot tell the two
    // apart. Checking here also keeps a null key out of the HashMap lookup.
    if (tag == null) {
      return 0;
    }
    // The match is exact: "layout/item_my_1", or "layout/item_my" without its suffix, finds no key
    // and ends as 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // tmpVal is checked for null before it is unboxed. Returning it unboxed directly would throw
    // NullPointerException for any unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 is registered, as "_all". Any other id gives null from SparseArray.get, so callers
   * must handle a null name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with four new mapper instances on every call. The capacity of 4 matches the
   * four adds, so the list never grows. The list order is the order of the adds. Layouts absent
   * from this mapper's tables get null from getDataBinder and 0 from getLayoutId here, whatever
   * these other mappers may hold.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.cstools.ali.DataBinderMapperImpl());
    result.add(new com.didichuxing.doraemonkit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static nested holder. Java initializes it on the first access to sKeys, so this table is built
   * the first time convertBrIdToString runs, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Sized for exactly one entry, the single put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Static holder for the tag-to-resource-id table. It is initialized on the first getLayoutId
   * call, so the 123 string keys are not built until a tag is first resolved.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 123, HashMap starts with a 128-slot table and a resize threshold
     * of 128 x 0.75 = 96. The 97th put therefore doubles the table to 256 slots during this static
     * block.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(123);

    static {
      // Keys are the exact tag strings the switch cases check, and values are the same resource
      // ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP. Round trip: "layout/activity_add_city_0"
      // gives R.layout.activity_add_city, which maps to internal id 1. Case LAYOUT_ACTIVITYADDCITY
      // then accepts that same tag.
      sKeys.put("layout/activity_add_city_0", R.layout.activity_add_city);
      sKeys.put("layout/activity_almanac_0", R.layout.activity_almanac);
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_change_phone_0", R.layout.activity_change_phone);
      sKeys.put("layout/activity_choose_city_0", R.layout.activity_choose_city);
      sKeys.put("layout/activity_clock_in_0", R.layout.activity_clock_in);
      sKeys.put("layout/activity_compass_0", R.layout.activity_compass);
      sKeys.put("layout/activity_constellation_matching_0", R.layout.activity_constellation_matching);
      sKeys.put("layout/activity_constellation_pairing_0", R.layout.activity_constellation_pairing);
      sKeys.put("layout/activity_edit_city_0", R.layout.activity_edit_city);
      sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_festival_and_solar_term_0", R.layout.activity_festival_and_solar_term);
      sKeys.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
      sKeys.put("layout/activity_forget_password_verify_0", R.layout.activity_forget_password_verify);
      sKeys.put("layout/activity_forty_weather_0", R.layout.activity_forty_weather);
      sKeys.put("layout/activity_front_splash_0", R.layout.activity_front_splash);
      sKeys.put("layout/activity_horoscope_0", R.layout.activity_horoscope);
      sKeys.put("layout/activity_individuality_0", R.layout.activity_individuality);
      sKeys.put("layout/activity_jiemeng_0", R.layout.activity_jiemeng);
      sKeys.put("layout/activity_jiemeng_detail_0", R.layout.activity_jiemeng_detail);
      sKeys.put("layout/activity_jiemeng_group_0", R.layout.activity_jiemeng_group);
      sKeys.put("layout/activity_jiemeng_search_0", R.layout.activity_jiemeng_search);
      sKeys.put("layout/activity_life_detail_0", R.layout.activity_life_detail);
      sKeys.put("layout/activity_login_password_0", R.layout.activity_login_password);
      // Uses the com.jallenia.base.R id, matching the key used for LAYOUT_ACTIVITYMAIN in
      // INTERNAL_LAYOUT_ID_LOOKUP. With a different id here, a layout id from getLayoutId would
      // not be found by getDataBinder.
      sKeys.put("layout/activity_main_0", com.jallenia.base.R.layout.activity_main);
      sKeys.put("layout/activity_more_tools_0", R.layout.activity_more_tools);
      sKeys.put("layout/activity_nickname_0", R.layout.activity_nickname);
      sKeys.put("layout/activity_normal_city_0", R.layout.activity_normal_city);
      sKeys.put("layout/activity_password_login_0", R.layout.activity_password_login);
      sKeys.put("layout/activity_realname_0", R.layout.activity_realname);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_restriction_rules_0", R.layout.activity_restriction_rules);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_secondary_city_0", R.layout.activity_secondary_city);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_share_0", R.layout.activity_share);
      sKeys.put("layout/activity_should_avoid_details_0", R.layout.activity_should_avoid_details);
      sKeys.put("layout/activity_smart_lot_0", R.layout.activity_smart_lot);
      sKeys.put("layout/activity_smart_lot_details_0", R.layout.activity_smart_lot_details);
      sKeys.put("layout/activity_smart_lot_record_0", R.layout.activity_smart_lot_record);
      sKeys.put("layout/activity_sms_login_0", R.layout.activity_sms_login);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_taboo_0", R.layout.activity_taboo);
      sKeys.put("layout/activity_time_avoid_details_0", R.layout.activity_time_avoid_details);
      sKeys.put("layout/activity_today_in_history_0", R.layout.activity_today_in_history);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      sKeys.put("layout/activity_weather_0", R.layout.activity_weather);
      sKeys.put("layout/activity_weather_detail_0", R.layout.activity_weather_detail);
      // This table holds no internal ids, so the group boundaries at 50 and 100 do not apply here.
      // A put's position in this block has no effect on dispatch.
      sKeys.put("layout/activity_weather_line_0", R.layout.activity_weather_line);
      sKeys.put("layout/activity_weather_warning_0", R.layout.activity_weather_warning);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/activity_widget_fragment_0", R.layout.activity_widget_fragment);
      sKeys.put("layout/calendar_common_item_layout_0", R.layout.calendar_common_item_layout);
      sKeys.put("layout/custom_brvah_quick_view_load_more_0", R.layout.custom_brvah_quick_view_load_more);
      sKeys.put("layout/dialog_ad_vip_0", R.layout.dialog_ad_vip);
      sKeys.put("layout/dialog_agreement_strict_mode_0", R.layout.dialog_agreement_strict_mode);
      sKeys.put("layout/dialog_yinsi_confirm_0", R.layout.dialog_yinsi_confirm);
      sKeys.put("layout/dialog_yinsi_new_0", R.layout.dialog_yinsi_new);
      sKeys.put("layout/fragment_almanac_0", R.layout.fragment_almanac);
      sKeys.put("layout/fragment_calendar_0", R.layout.fragment_calendar);
      sKeys.put("layout/fragment_countdown_0", R.layout.fragment_countdown);
      sKeys.put("layout/fragment_data_count_0", R.layout.fragment_data_count);
      sKeys.put("layout/fragment_festival_solar_term_0", R.layout.fragment_festival_solar_term);
      sKeys.put("layout/fragment_home_container_0", R.layout.fragment_home_container);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/fragment_weather_0", R.layout.fragment_weather);
      sKeys.put("layout/fragment_weather_line_0", R.layout.fragment_weather_line);
      sKeys.put("layout/home_item_weather_forty_weather_0", R.layout.home_item_weather_forty_weather);
      sKeys.put("layout/include_calendar_date_0", R.layout.include_calendar_date);
      sKeys.put("layout/include_calendar_header_0", R.layout.include_calendar_header);
      sKeys.put("layout/include_calendar_jpcs_0", R.layout.include_calendar_jpcs);
      sKeys.put("layout/include_calendar_lunar_0", R.layout.include_calendar_lunar);
      sKeys.put("layout/include_jiemeng_bottom_0", R.layout.include_jiemeng_bottom);
      sKeys.put("layout/include_jiemeng_class_title_0", R.layout.include_jiemeng_class_title);
      sKeys.put("layout/include_jiemeng_search_input_0", R.layout.include_jiemeng_search_input);
      sKeys.put("layout/include_splash_layout_loading_0", R.layout.include_splash_layout_loading);
      sKeys.put("layout/item_agreement_0", R.layout.item_agreement);
      sKeys.put("layout/item_almanac_subtitle_0", R.layout.item_almanac_subtitle);
      // The key has two _0 parts: one from the layout name item_almanac_template_0 and one tag
      // suffix. It must equal the literal in the LAYOUT_ITEMALMANACTEMPLATE0 case character for
      // character.
      sKeys.put("layout/item_almanac_template_0_0", R.layout.item_almanac_template_0);
      sKeys.put("layout/item_almanac_template_1_0", R.layout.item_almanac_template_1);
      sKeys.put("layout/item_almanac_template_2_0", R.layout.item_almanac_template_2);
      sKeys.put("layout/item_almanac_template_3_0", R.layout.item_almanac_template_3);
      sKeys.put("layout/item_almanac_template_title_0", R.layout.item_almanac_template_title);
      sKeys.put("layout/item_choose_city_0", R.layout.item_choose_city);
      sKeys.put("layout/item_choose_city_child_0", R.layout.item_choose_city_child);
      sKeys.put("layout/item_constellation_matching_0", R.layout.item_constellation_matching);
      sKeys.put("layout/item_edit_profile_0", R.layout.item_edit_profile);
      sKeys.put("layout/item_holidays_0", R.layout.item_holidays);
      sKeys.put("layout/item_holidays_child_0", R.layout.item_holidays_child);
      sKeys.put("layout/item_horoscope_desc_0", R.layout.item_horoscope_desc);
      sKeys.put("layout/item_horoscope_desc_2_0", R.layout.item_horoscope_desc_2);
      sKeys.put("layout/item_horoscope_details_0", R.layout.item_horoscope_details);
      sKeys.put("layout/item_horoscope_fraction_0", R.layout.item_horoscope_fraction);
      sKeys.put("layout/item_horoscope_tab_0", R.layout.item_horoscope_tab);
      sKeys.put("layout/item_jiemeng_all_group_0", R.layout.item_jiemeng_all_group);
      sKeys.put("layout/item_jiemeng_group_0", R.layout.item_jiemeng_group);
      sKeys.put("layout/item_jiemeng_group_keyword_0", R.layout.item_jiemeng_group_keyword);
      sKeys.put("layout/item_jiemeng_search_keyword_0", R.layout.item_jiemeng_search_keyword);
      sKeys.put("layout/item_jpcs_grid_0", R.layout.item_jpcs_grid);
      sKeys.put("layout/item_jpcs_list_0", R.layout.item_jpcs_list);
      sKeys.put("layout/item_my_0", R.layout.item_my);
      sKeys.put("layout/item_my_child_0", R.layout.item_my_child);
      sKeys.put("layout/item_my_setting_0", R.layout.item_my_setting);
      sKeys.put("layout/item_public_vacation_0", R.layout.item_public_vacation);
      sKeys.put("layout/item_public_vacation_child_0", R.layout.item_public_vacation_child);
      sKeys.put("layout/item_search_0", R.layout.item_search);
      sKeys.put("layout/item_should_avoid_details_0", R.layout.item_should_avoid_details);
      sKeys.put("layout/item_smart_lot_content_0", R.layout.item_smart_lot_content);
      sKeys.put("layout/item_smart_lot_record_0", R.layout.item_smart_lot_record);
      sKeys.put("layout/item_smart_lot_tab_0", R.layout.item_smart_lot_tab);
      sKeys.put("layout/item_solar_term_0", R.layout.item_solar_term);
      sKeys.put("layout/item_template_1_0", R.layout.item_template_1);
      sKeys.put("layout/item_template_1_child_0", R.layout.item_template_1_child);
      sKeys.put("layout/item_vip_combo_0", R.layout.item_vip_combo);
      sKeys.put("layout/item_vip_combo_dialog_0", R.layout.item_vip_combo_dialog);
      sKeys.put("layout/item_vip_pay_0", R.layout.item_vip_pay);
      sKeys.put("layout/item_vip_pay_dialog_0", R.layout.item_vip_pay_dialog);
      sKeys.put("layout/item_weather_forty_weather_0", R.layout.item_weather_forty_weather);
      sKeys.put("layout/item_weather_forty_weather2_0", R.layout.item_weather_forty_weather2);
      sKeys.put("layout/item_weather_news_0", R.layout.item_weather_news);
      sKeys.put("layout/permission_tips_0", R.layout.permission_tips);
      // The last of 123 entries, one per internal id. A tag missing from this table makes
      // getLayoutId return 0 for that layout, even though getDataBinder could still bind it when
      // given the resource id directly.
      sKeys.put("layout/widget_life_quality_0", R.layout.widget_life_quality);
    }
  }
}
