/*
 * Connects layout resources to binding classes, so the data binding runtime can turn an inflated
 * view into a typed binding object. Three static tables do the work, each filled once when its
 * class initializes and only read afterwards. INTERNAL_LAYOUT_ID_LOOKUP turns a layout resource id
 * into a small local number. InnerLayoutIdLookup turns a root tag string back into a resource id.
 * InnerBrLookup turns a numeric binding id into a property name. getDataBinder maps the resource
 * id to a local number, checks the view's tag and builds the matching binding, and
 * collectDependencies adds the base adapters library mapper.
 */
package com.zalrara.jyb;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrara.jyb.databinding.ActivitiyProjectDetailBindingImpl;
import com.zalrara.jyb.databinding.ActivityAddRulesBindingImpl;
import com.zalrara.jyb.databinding.ActivityAllParkBindingImpl;
import com.zalrara.jyb.databinding.ActivityAllProjectBindingImpl;
import com.zalrara.jyb.databinding.ActivityAuthenticationBindingImpl;
import com.zalrara.jyb.databinding.ActivityCodeLoginBindingImpl;
import com.zalrara.jyb.databinding.ActivityConfirmRewardBindingImpl;
import com.zalrara.jyb.databinding.ActivityConfirmSignerBindingImpl;
import com.zalrara.jyb.databinding.ActivityFinancialDetailBindingImpl;
import com.zalrara.jyb.databinding.ActivityFinancialRewardBindingImpl;
import com.zalrara.jyb.databinding.ActivityForgetPwdBindingImpl;
import com.zalrara.jyb.databinding.ActivityHomeTaxPolicyBindingImpl;
import com.zalrara.jyb.databinding.ActivityIndustryAddBindingImpl;
import com.zalrara.jyb.databinding.ActivityIndustryChooseBindingImpl;
import com.zalrara.jyb.databinding.ActivityIndustryEnterpriseAddBindingImpl;
import com.zalrara.jyb.databinding.ActivityIndustryEnterpriseBindingImpl;
import com.zalrara.jyb.databinding.ActivityIndustryListBindingImpl;
import com.zalrara.jyb.databinding.ActivityInvestmentPurposeBindingImpl;
import com.zalrara.jyb.databinding.ActivityLikeCardBindingImpl;
import com.zalrara.jyb.databinding.ActivityMainBindingImpl;
import com.zalrara.jyb.databinding.ActivityMemberListBindingImpl;
import com.zalrara.jyb.databinding.ActivityMyProjectBindingImpl;
import com.zalrara.jyb.databinding.ActivityParkDetailBindingImpl;
import com.zalrara.jyb.databinding.ActivityParkPolicyBindingImpl;
import com.zalrara.jyb.databinding.ActivityParkRightsBindingImpl;
import com.zalrara.jyb.databinding.ActivityPjtRecommendBindingImpl;
import com.zalrara.jyb.databinding.ActivityProjectInviteBindingImpl;
import com.zalrara.jyb.databinding.ActivityProjectPreferenceBindingImpl;
import com.zalrara.jyb.databinding.ActivityRefusedInviteBindingImpl;
import com.zalrara.jyb.databinding.ActivitySearchContactsBindingImpl;
import com.zalrara.jyb.databinding.ActivitySearchMsgBindingImpl;
import com.zalrara.jyb.databinding.ActivitySearchResultBindingImpl;
import com.zalrara.jyb.databinding.ActivitySignBindingImpl;
import com.zalrara.jyb.databinding.ActivitySpecialSubjectPosterBindingImpl;
import com.zalrara.jyb.databinding.ActivityTaskProgressBindingImpl;
import com.zalrara.jyb.databinding.ActivityTaxClassBindingImpl;
import com.zalrara.jyb.databinding.ActivityTaxQuickBindingImpl;
import com.zalrara.jyb.databinding.ActivityWebBindingImpl;
import com.zalrara.jyb.databinding.ActivityWebIntentionBindingImpl;
import com.zalrara.jyb.databinding.AdapterFinancialIntervalBindingImpl;
import com.zalrara.jyb.databinding.AdapterFinancialRewardBindingImpl;
import com.zalrara.jyb.databinding.AdapterHomeParkBusinessBindingImpl;
import com.zalrara.jyb.databinding.AdapterHomeParkClassBindingImpl;
import com.zalrara.jyb.databinding.AdapterHomeParkQuickBindingImpl;
import com.zalrara.jyb.databinding.AdapterHomeProjectHotBindingImpl;
import com.zalrara.jyb.databinding.AdapterHomeProjectQuickBindingImpl;
import com.zalrara.jyb.databinding.AdapterIndustryEnterpriseBindingImpl;
import com.zalrara.jyb.databinding.AdapterIndustryListBindingImpl;
import com.zalrara.jyb.databinding.AdapterInvitedParkGetBindingImpl;
import com.zalrara.jyb.databinding.AdapterNewsListHorizontalItemBindingImpl;
import com.zalrara.jyb.databinding.AdapterNoContentBindingImpl;
import com.zalrara.jyb.databinding.AdapterParkIndustryBindingImpl;
import com.zalrara.jyb.databinding.AdapterParkIndustryListBindingImpl;
import com.zalrara.jyb.databinding.AdapterParkLandBindingImpl;
import com.zalrara.jyb.databinding.AdapterParkListBindingImpl;
import com.zalrara.jyb.databinding.AdapterParkOtherBindingImpl;
import com.zalrara.jyb.databinding.AdapterParkTaxBindingImpl;
import com.zalrara.jyb.databinding.AdapterPreferenceDemandBindingImpl;
import com.zalrara.jyb.databinding.AdapterProjectProblemBindingImpl;
import com.zalrara.jyb.databinding.AdapterTaxClassBindingImpl;
import com.zalrara.jyb.databinding.AdapterTaxPolicyBindingImpl;
import com.zalrara.jyb.databinding.AdapterUpdateParkPolicyBindingImpl;
import com.zalrara.jyb.databinding.DialogProjectOverBindingImpl;
import com.zalrara.jyb.databinding.FragmentFollowBindingImpl;
import com.zalrara.jyb.databinding.FragmentFollowParkBindingImpl;
import com.zalrara.jyb.databinding.FragmentFollowProjectBindingImpl;
import com.zalrara.jyb.databinding.FragmentHomeParkBindingImpl;
import com.zalrara.jyb.databinding.FragmentHomeProjectBindingImpl;
import com.zalrara.jyb.databinding.FragmentInviteGetBindingImpl;
import com.zalrara.jyb.databinding.FragmentInviteSendBindingImpl;
import com.zalrara.jyb.databinding.FragmentMessageBindingImpl;
import com.zalrara.jyb.databinding.FragmentMineBindingImpl;
import com.zalrara.jyb.databinding.FragmentNewHomeBindingImpl;
import com.zalrara.jyb.databinding.FragmentNewsBindingImpl;
import com.zalrara.jyb.databinding.FragmentParkEnvironmentBindingImpl;
import com.zalrara.jyb.databinding.FragmentParkIndustryBindingImpl;
import com.zalrara.jyb.databinding.FragmentParkIntroductionBindingImpl;
import com.zalrara.jyb.databinding.FragmentParkPolicyBindingImpl;
import com.zalrara.jyb.databinding.FragmentParkSettleBindingImpl;
import com.zalrara.jyb.databinding.FragmentTaxClassBindingImpl;
import com.zalrara.jyb.databinding.ItemParkDetailGloryBindingImpl;
import com.zalrara.jyb.databinding.ItemProjectListBindingImpl;
import com.zalrara.jyb.databinding.LayoutDiscussInvitationBindingImpl;
import com.zalrara.jyb.databinding.LayoutErrorBindingImpl;
import com.zalrara.jyb.databinding.LayoutGuide0BindingImpl;
import com.zalrara.jyb.databinding.LayoutGuide11BindingImpl;
import com.zalrara.jyb.databinding.LayoutGuide1BindingImpl;
import com.zalrara.jyb.databinding.LayoutGuide2BindingImpl;
import com.zalrara.jyb.databinding.LayoutGuide3BindingImpl;
import com.zalrara.jyb.databinding.LayoutHomeProjectChosenBindingImpl;
import com.zalrara.jyb.databinding.LayoutHomeProjectNewestBindingImpl;
import com.zalrara.jyb.databinding.LayoutHomeProjectRecommendBindingImpl;
import com.zalrara.jyb.databinding.LayoutHomeProjectUrgentBindingImpl;
import com.zalrara.jyb.databinding.LayoutMessageCenterButtonBindingImpl;
import com.zalrara.jyb.databinding.LayoutNewsHeadBindingImpl;
import com.zalrara.jyb.databinding.LayoutNewsTitleBindingImpl;
import com.zalrara.jyb.databinding.LayoutParkHeaderBindingImpl;
import com.zalrara.jyb.databinding.LayoutParkTitleBindingImpl;
import com.zalrara.jyb.databinding.LayoutPosterSpecialBindingImpl;
import com.zalrara.jyb.databinding.LayoutProjectBottomBindingImpl;
import com.zalrara.jyb.databinding.LayoutProjectDetailDetailBindingImpl;
import com.zalrara.jyb.databinding.LayoutProjectHeaderBindingImpl;
import com.zalrara.jyb.databinding.LayoutProjectTitleBindingImpl;
import com.zalrara.jyb.databinding.LayoutSendInvitationBindingImpl;
import com.zalrara.jyb.databinding.LayoutSignItemBindingImpl;
import com.zalrara.jyb.databinding.LayoutTaskDefaultItemBindingImpl;
import com.zalrara.jyb.databinding.LayoutTaskSignItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance answers the same way and any number of them can
 * coexist. All lookups go through the static tables below. Adding a layout means keeping four
 * places in step: a LAYOUT_ constant, a put in the static block, a case in getDataBinder, and a
 * tag entry in InnerLayoutIdLookup. If one is missing, that layout either gets no binding (null)
 * or its tag cannot be resolved (0).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers run densely from 1 to 107 and never use 0. INTERNAL_LAYOUT_ID_LOOKUP.get returns
   * 0 for a key it does not hold, so 0 must stay free to mean "not a layout of this mapper". A new
   * constant must be positive and distinct from the others, or the switch in getDataBinder would
   * fail to compile (duplicate case) or the layout would be treated as unknown (zero or negative).
   */
  private static final int LAYOUT_ACTIVITIYPROJECTDETAIL = 1;

  /**
   * Numbers follow the alphabetical order of the layout resource names rather than the order of
   * the imports above. That is why activitiy_project_detail, which sorts first, holds 1 and
   * activity_add_rules holds 2. The numbers are private to this class and never leave it, so
   * renumbering is harmless as long as the lookup table and the switch use the same constants.
   */
  private static final int LAYOUT_ACTIVITYADDRULES = 2;

  private static final int LAYOUT_ACTIVITYALLPARK = 3;

  private static final int LAYOUT_ACTIVITYALLPROJECT = 4;

  private static final int LAYOUT_ACTIVITYAUTHENTICATION = 5;

  private static final int LAYOUT_ACTIVITYCODELOGIN = 6;

  private static final int LAYOUT_ACTIVITYCONFIRMREWARD = 7;

  private static final int LAYOUT_ACTIVITYCONFIRMSIGNER = 8;

  private static final int LAYOUT_ACTIVITYFINANCIALDETAIL = 9;

  private static final int LAYOUT_ACTIVITYFINANCIALREWARD = 10;

  private static final int LAYOUT_ACTIVITYFORGETPWD = 11;

  private static final int LAYOUT_ACTIVITYHOMETAXPOLICY = 12;

  private static final int LAYOUT_ACTIVITYINDUSTRYADD = 13;

  private static final int LAYOUT_ACTIVITYINDUSTRYCHOOSE = 14;

  private static final int LAYOUT_ACTIVITYINDUSTRYENTERPRISE = 15;

  /**
   * activity_industry_enterprise sorts before activity_industry_enterprise_add, so the plain name
   * gets 15 and the longer one 16. The imports list the two binding classes in the opposite order,
   * which has no effect because only these constants drive the switch.
   */
  private static final int LAYOUT_ACTIVITYINDUSTRYENTERPRISEADD = 16;

  private static final int LAYOUT_ACTIVITYINDUSTRYLIST = 17;

  private static final int LAYOUT_ACTIVITYINVESTMENTPURPOSE = 18;

  private static final int LAYOUT_ACTIVITYLIKECARD = 19;

  private static final int LAYOUT_ACTIVITYMAIN = 20;

  private static final int LAYOUT_ACTIVITYMEMBERLIST = 21;

  private static final int LAYOUT_ACTIVITYMYPROJECT = 22;

  private static final int LAYOUT_ACTIVITYPARKDETAIL = 23;

  private static final int LAYOUT_ACTIVITYPARKPOLICY = 24;

  private static final int LAYOUT_ACTIVITYPARKRIGHTS = 25;

  private static final int LAYOUT_ACTIVITYPJTRECOMMEND = 26;

  private static final int LAYOUT_ACTIVITYPROJECTINVITE = 27;

  private static final int LAYOUT_ACTIVITYPROJECTPREFERENCE = 28;

  private static final int LAYOUT_ACTIVITYREFUSEDINVITE = 29;

  private static final int LAYOUT_ACTIVITYSEARCHCONTACTS = 30;

  private static final int LAYOUT_ACTIVITYSEARCHMSG = 31;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 32;

  private static final int LAYOUT_ACTIVITYSIGN = 33;

  private static final int LAYOUT_ACTIVITYSPECIALSUBJECTPOSTER = 34;

  private static final int LAYOUT_ACTIVITYTASKPROGRESS = 35;

  private static final int LAYOUT_ACTIVITYTAXCLASS = 36;

  private static final int LAYOUT_ACTIVITYTAXQUICK = 37;

  private static final int LAYOUT_ACTIVITYWEB = 38;

  private static final int LAYOUT_ACTIVITYWEBINTENTION = 39;

  /**
   * The adapter_ layouts begin here at 40 and run through 62. The dialog layout takes 63, the
   * fragment_ layouts 64 to 80, the item_ layouts 81 and 82, and the layout_ layouts 83 to 107.
   * The grouping comes only from sorting by name; nothing in the code branches on these ranges.
   */
  private static final int LAYOUT_ADAPTERFINANCIALINTERVAL = 40;

  private static final int LAYOUT_ADAPTERFINANCIALREWARD = 41;

  private static final int LAYOUT_ADAPTERHOMEPARKBUSINESS = 42;

  private static final int LAYOUT_ADAPTERHOMEPARKCLASS = 43;

  private static final int LAYOUT_ADAPTERHOMEPARKQUICK = 44;

  private static final int LAYOUT_ADAPTERHOMEPROJECTHOT = 45;

  private static final int LAYOUT_ADAPTERHOMEPROJECTQUICK = 46;

  private static final int LAYOUT_ADAPTERINDUSTRYENTERPRISE = 47;

  private static final int LAYOUT_ADAPTERINDUSTRYLIST = 48;

  private static final int LAYOUT_ADAPTERINVITEDPARKGET = 49;

  private static final int LAYOUT_ADAPTERNEWSLISTHORIZONTALITEM = 50;

  private static final int LAYOUT_ADAPTERNOCONTENT = 51;

  private static final int LAYOUT_ADAPTERPARKINDUSTRY = 52;

  private static final int LAYOUT_ADAPTERPARKINDUSTRYLIST = 53;

  private static final int LAYOUT_ADAPTERPARKLAND = 54;

  private static final int LAYOUT_ADAPTERPARKLIST = 55;

  private static final int LAYOUT_ADAPTERPARKOTHER = 56;

  private static final int LAYOUT_ADAPTERPARKTAX = 57;

  private static final int LAYOUT_ADAPTERPREFERENCEDEMAND = 58;

  private static final int LAYOUT_ADAPTERPROJECTPROBLEM = 59;

  private static final int LAYOUT_ADAPTERTAXCLASS = 60;

  private static final int LAYOUT_ADAPTERTAXPOLICY = 61;

  private static final int LAYOUT_ADAPTERUPDATEPARKPOLICY = 62;

  private static final int LAYOUT_DIALOGPROJECTOVER = 63;

  private static final int LAYOUT_FRAGMENTFOLLOW = 64;

  private static final int LAYOUT_FRAGMENTFOLLOWPARK = 65;

  private static final int LAYOUT_FRAGMENTFOLLOWPROJECT = 66;

  private static final int LAYOUT_FRAGMENTHOMEPARK = 67;

  private static final int LAYOUT_FRAGMENTHOMEPROJECT = 68;

  private static final int LAYOUT_FRAGMENTINVITEGET = 69;

  private static final int LAYOUT_FRAGMENTINVITESEND = 70;

  private static final int LAYOUT_FRAGMENTMESSAGE = 71;

  private static final int LAYOUT_FRAGMENTMINE = 72;

  private static final int LAYOUT_FRAGMENTNEWHOME = 73;

  private static final int LAYOUT_FRAGMENTNEWS = 74;

  private static final int LAYOUT_FRAGMENTPARKENVIRONMENT = 75;

  private static final int LAYOUT_FRAGMENTPARKINDUSTRY = 76;

  private static final int LAYOUT_FRAGMENTPARKINTRODUCTION = 77;

  private static final int LAYOUT_FRAGMENTPARKPOLICY = 78;

  private static final int LAYOUT_FRAGMENTPARKSETTLE = 79;

  private static final int LAYOUT_FRAGMENTTAXCLASS = 80;

  private static final int LAYOUT_ITEMPARKDETAILGLORY = 81;

  private static final int LAYOUT_ITEMPROJECTLIST = 82;

  private static final int LAYOUT_LAYOUTDISCUSSINVITATION = 83;

  private static final int LAYOUT_LAYOUTERROR = 84;

  private static final int LAYOUT_LAYOUTGUIDE0 = 85;

  /**
   * layout_guide1 (86) and layout_guide1_1 (87) are separate layouts. Their constant names differ
   * only by the digits, LAYOUTGUIDE1 versus LAYOUTGUIDE11, so when editing near them check the
   * resource name in the static block rather than the constant name.
   */
  private static final int LAYOUT_LAYOUTGUIDE1 = 86;

  private static final int LAYOUT_LAYOUTGUIDE11 = 87;

  private static final int LAYOUT_LAYOUTGUIDE2 = 88;

  private static final int LAYOUT_LAYOUTGUIDE3 = 89;

  private static final int LAYOUT_LAYOUTHOMEPROJECTCHOSEN = 90;

  private static final int LAYOUT_LAYOUTHOMEPROJECTNEWEST = 91;

  private static final int LAYOUT_LAYOUTHOMEPROJECTRECOMMEND = 92;

  private static final int LAYOUT_LAYOUTHOMEPROJECTURGENT = 93;

  private static final int LAYOUT_LAYOUTMESSAGECENTERBUTTON = 94;

  private static final int LAYOUT_LAYOUTNEWSHEAD = 95;

  private static final int LAYOUT_LAYOUTNEWSTITLE = 96;

  private static final int LAYOUT_LAYOUTPARKHEADER = 97;

  private static final int LAYOUT_LAYOUTPARKTITLE = 98;

  private static final int LAYOUT_LAYOUTPOSTERSPECIAL = 99;

  private static final int LAYOUT_LAYOUTPROJECTBOTTOM = 100;

  private static final int LAYOUT_LAYOUTPROJECTDETAILDETAIL = 101;

  private static final int LAYOUT_LAYOUTPROJECTHEADER = 102;

  private static final int LAYOUT_LAYOUTPROJECTTITLE = 103;

  private static final int LAYOUT_LAYOUTSENDINVITATION = 104;

  private static final int LAYOUT_LAYOUTSIGNITEM = 105;

  /**
   * The last two layouts, 106 and 107, are the only ones whose binding classes are built from a
   * View array. They are also the only ones handled by the array overload of getDataBinder.
   */
  private static final int LAYOUT_LAYOUTTASKDEFAULTITEM = 106;

  private static final int LAYOUT_LAYOUTTASKSIGNITEM = 107;

  /**
   * Keyed by the platform resource id from R.layout, with the local number as the value. The
   * initial capacity of 107 equals the number of put calls below, so the static block fills it
   * without growing. The array holds primitive ints, so a lookup never boxes, and get on a missing
   * key yields 0 rather than null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(107);

  static {
    // Runs once, when the class is first initialized and before any method of this class can read
    // the table. Each put pairs one resource id with one local number. A second put with the same
    // resource id would silently replace the first value. Example: R.layout.activity_main is
    // stored with value 20, so getDataBinder later finds 20 and reaches the case that builds
    // ActivityMainBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activitiy_project_detail, LAYOUT_ACTIVITIYPROJECTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_rules, LAYOUT_ACTIVITYADDRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_park, LAYOUT_ACTIVITYALLPARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_project, LAYOUT_ACTIVITYALLPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication, LAYOUT_ACTIVITYAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_code_login, LAYOUT_ACTIVITYCODELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_reward, LAYOUT_ACTIVITYCONFIRMREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_signer, LAYOUT_ACTIVITYCONFIRMSIGNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_financial_detail, LAYOUT_ACTIVITYFINANCIALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_financial_reward, LAYOUT_ACTIVITYFINANCIALREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pwd, LAYOUT_ACTIVITYFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_tax_policy, LAYOUT_ACTIVITYHOMETAXPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_industry_add, LAYOUT_ACTIVITYINDUSTRYADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_industry_choose, LAYOUT_ACTIVITYINDUSTRYCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_industry_enterprise, LAYOUT_ACTIVITYINDUSTRYENTERPRISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_industry_enterprise_add, LAYOUT_ACTIVITYINDUSTRYENTERPRISEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_industry_list, LAYOUT_ACTIVITYINDUSTRYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_investment_purpose, LAYOUT_ACTIVITYINVESTMENTPURPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_like_card, LAYOUT_ACTIVITYLIKECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_list, LAYOUT_ACTIVITYMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_project, LAYOUT_ACTIVITYMYPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_park_detail, LAYOUT_ACTIVITYPARKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_park_policy, LAYOUT_ACTIVITYPARKPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_park_rights, LAYOUT_ACTIVITYPARKRIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pjt_recommend, LAYOUT_ACTIVITYPJTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_invite, LAYOUT_ACTIVITYPROJECTINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_preference, LAYOUT_ACTIVITYPROJECTPREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refused_invite, LAYOUT_ACTIVITYREFUSEDINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_contacts, LAYOUT_ACTIVITYSEARCHCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_msg, LAYOUT_ACTIVITYSEARCHMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign, LAYOUT_ACTIVITYSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_special_subject_poster, LAYOUT_ACTIVITYSPECIALSUBJECTPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_progress, LAYOUT_ACTIVITYTASKPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tax_class, LAYOUT_ACTIVITYTAXCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tax_quick, LAYOUT_ACTIVITYTAXQUICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_intention, LAYOUT_ACTIVITYWEBINTENTION);
    // The adapter_ entries start here, matching the constants that begin at 40. A typo in the
    // constant chosen for a row would send that layout into the wrong switch case, where the tag
    // check would then throw IllegalArgumentException because the tag names a different layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_financial_interval, LAYOUT_ADAPTERFINANCIALINTERVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_financial_reward, LAYOUT_ADAPTERFINANCIALREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_park_business, LAYOUT_ADAPTERHOMEPARKBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_park_class, LAYOUT_ADAPTERHOMEPARKCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_park_quick, LAYOUT_ADAPTERHOMEPARKQUICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_project_hot, LAYOUT_ADAPTERHOMEPROJECTHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_project_quick, LAYOUT_ADAPTERHOMEPROJECTQUICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_industry_enterprise, LAYOUT_ADAPTERINDUSTRYENTERPRISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_industry_list, LAYOUT_ADAPTERINDUSTRYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_invited_park_get, LAYOUT_ADAPTERINVITEDPARKGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_news_list_horizontal_item, LAYOUT_ADAPTERNEWSLISTHORIZONTALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_no_content, LAYOUT_ADAPTERNOCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_park_industry, LAYOUT_ADAPTERPARKINDUSTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_park_industry_list, LAYOUT_ADAPTERPARKINDUSTRYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_park_land, LAYOUT_ADAPTERPARKLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_park_list, LAYOUT_ADAPTERPARKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_park_other, LAYOUT_ADAPTERPARKOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_park_tax, LAYOUT_ADAPTERPARKTAX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_preference_demand, LAYOUT_ADAPTERPREFERENCEDEMAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_project_problem, LAYOUT_ADAPTERPROJECTPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_tax_class, LAYOUT_ADAPTERTAXCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_tax_policy, LAYOUT_ADAPTERTAXPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_update_park_policy, LAYOUT_ADAPTERUPDATEPARKPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_project_over, LAYOUT_DIALOGPROJECTOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow, LAYOUT_FRAGMENTFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow_park, LAYOUT_FRAGMENTFOLLOWPARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow_project, LAYOUT_FRAGMENTFOLLOWPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_park, LAYOUT_FRAGMENTHOMEPARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_project, LAYOUT_FRAGMENTHOMEPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_get, LAYOUT_FRAGMENTINVITEGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_send, LAYOUT_FRAGMENTINVITESEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_home, LAYOUT_FRAGMENTNEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_park_environment, LAYOUT_FRAGMENTPARKENVIRONMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_park_industry, LAYOUT_FRAGMENTPARKINDUSTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_park_introduction, LAYOUT_FRAGMENTPARKINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_park_policy, LAYOUT_FRAGMENTPARKPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_park_settle, LAYOUT_FRAGMENTPARKSETTLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tax_class, LAYOUT_FRAGMENTTAXCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_park_detail_glory, LAYOUT_ITEMPARKDETAILGLORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_list, LAYOUT_ITEMPROJECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_discuss_invitation, LAYOUT_LAYOUTDISCUSSINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error, LAYOUT_LAYOUTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_guide0, LAYOUT_LAYOUTGUIDE0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_guide1, LAYOUT_LAYOUTGUIDE1);
    // This row maps the resource layout_guide1_1 to LAYOUT_LAYOUTGUIDE11 (87). The row before it
    // maps layout_guide1 to LAYOUT_LAYOUTGUIDE1 (86). Swapping the two constants would make each
    // layout's tag check fail against the other's expected string.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_guide1_1, LAYOUT_LAYOUTGUIDE11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_guide2, LAYOUT_LAYOUTGUIDE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_guide3, LAYOUT_LAYOUTGUIDE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_project_chosen, LAYOUT_LAYOUTHOMEPROJECTCHOSEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_project_newest, LAYOUT_LAYOUTHOMEPROJECTNEWEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_project_recommend, LAYOUT_LAYOUTHOMEPROJECTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_project_urgent, LAYOUT_LAYOUTHOMEPROJECTURGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_message_center_button, LAYOUT_LAYOUTMESSAGECENTERBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_news_head, LAYOUT_LAYOUTNEWSHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_news_title, LAYOUT_LAYOUTNEWSTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_park_header, LAYOUT_LAYOUTPARKHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_park_title, LAYOUT_LAYOUTPARKTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_poster_special, LAYOUT_LAYOUTPOSTERSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_project_bottom, LAYOUT_LAYOUTPROJECTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_project_detail_detail, LAYOUT_LAYOUTPROJECTDETAILDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_project_header, LAYOUT_LAYOUTPROJECTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_project_title, LAYOUT_LAYOUTPROJECTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_send_invitation, LAYOUT_LAYOUTSENDINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sign_item, LAYOUT_LAYOUTSIGNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_task_default_item, LAYOUT_LAYOUTTASKDEFAULTITEM);
    // The final row is the 107th put, matching the table's initial capacity and the highest local
    // number. A layout added after this row needs its own constant and case, or get returns 0 for
    // it and getDataBinder returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_task_sign_item, LAYOUT_LAYOUTTASKSIGNITEM);
  }

  /**
   * Builds the binding for a single root view. It first translates layoutId through
   * INTERNAL_LAYOUT_ID_LOOKUP. An unknown id returns null without touching the view. A known id
   * requires a non-null tag, and that tag must equal the one string expected for that layout. The
   * result is a new binding object on every call; nothing is cached here. Two failures are
   * distinguished: a missing tag throws RuntimeException, and a wrong tag throws
   * IllegalArgumentException that names the layout and shows the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Returns 0 when layoutId is not in the table, for example a layout without a binding or a
    // layout from another module. That 0 is what the next check relies on.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Positive means this mapper owns the layout. The tag is therefore read only for owned
    // layouts. A view with a null tag passed with an unknown layoutId reaches the final return
    // null instead of throwing.
    if(localizedLayoutId > 0) {
      // The root tag is read once and compared in the chosen case. getTag returns Object, so the
      // value may be of any type; only a String equal to the expected text passes the equals check
      // below.
      final Object tag = view.getTag();
      // An owned layout with an untagged root view cannot be checked, so the call fails at once
      // instead of building a binding over a view whose structure is unverified.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every constant from 1 to 107 has a case, and each case either returns or throws. Control
      // therefore reaches the final return null only when localizedLayoutId was not positive. The
      // switch has no default branch.
      switch(localizedLayoutId) {
        // Every case has the same shape. It compares the tag with "layout/" plus the resource name
        // plus "_0", builds the matching binding from the component and view, and otherwise
        // throws. The constant text is on the left of equals, so a null tag could not throw here,
        // though it is already excluded above. A non-String tag, such as an Integer, makes equals
        // return false and leads to the throw.
        case  LAYOUT_ACTIVITIYPROJECTDETAIL: {
          if ("layout/activitiy_project_detail_0".equals(tag)) {
            return new ActivitiyProjectDetailBindingImpl(component, view);
          }
          // Reached when the layout id is known but the tag differs. This happens, for example,
          // when a view inflated from one layout is passed with another layout's id, or when the
          // tag text has a different suffix. Concatenation calls toString on the tag, so the
          // message shows whatever object was stored.
          throw new IllegalArgumentException("The tag for activitiy_project_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRULES: {
          if ("layout/activity_add_rules_0".equals(tag)) {
            return new ActivityAddRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLPARK: {
          if ("layout/activity_all_park_0".equals(tag)) {
            return new ActivityAllParkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_park is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLPROJECT: {
          if ("layout/activity_all_project_0".equals(tag)) {
            return new ActivityAllProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_project is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHENTICATION: {
          if ("layout/activity_authentication_0".equals(tag)) {
            return new ActivityAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCODELOGIN: {
          if ("layout/activity_code_login_0".equals(tag)) {
            return new ActivityCodeLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_code_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMREWARD: {
          if ("layout/activity_confirm_reward_0".equals(tag)) {
            return new ActivityConfirmRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMSIGNER: {
          if ("layout/activity_confirm_signer_0".equals(tag)) {
            return new ActivityConfirmSignerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_signer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINANCIALDETAIL: {
          if ("layout/activity_financial_detail_0".equals(tag)) {
            return new ActivityFinancialDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_financial_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINANCIALREWARD: {
          if ("layout/activity_financial_reward_0".equals(tag)) {
            return new ActivityFinancialRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_financial_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPWD: {
          if ("layout/activity_forget_pwd_0".equals(tag)) {
            return new ActivityForgetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMETAXPOLICY: {
          if ("layout/activity_home_tax_policy_0".equals(tag)) {
            return new ActivityHomeTaxPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_tax_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINDUSTRYADD: {
          if ("layout/activity_industry_add_0".equals(tag)) {
            return new ActivityIndustryAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_industry_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINDUSTRYCHOOSE: {
          if ("layout/activity_industry_choose_0".equals(tag)) {
            return new ActivityIndustryChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_industry_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINDUSTRYENTERPRISE: {
          if ("layout/activity_industry_enterprise_0".equals(tag)) {
            return new ActivityIndustryEnterpriseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_industry_enterprise is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINDUSTRYENTERPRISEADD: {
          if ("layout/activity_industry_enterprise_add_0".equals(tag)) {
            return new ActivityIndustryEnterpriseAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_industry_enterprise_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINDUSTRYLIST: {
          if ("layout/activity_industry_list_0".equals(tag)) {
            return new ActivityIndustryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_industry_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVESTMENTPURPOSE: {
          if ("layout/activity_investment_purpose_0".equals(tag)) {
            return new ActivityInvestmentPurposeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_investment_purpose is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIKECARD: {
          if ("layout/activity_like_card_0".equals(tag)) {
            return new ActivityLikeCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_like_card is invalid. Received: " + tag);
        }
        // Worked path for the main layout. layoutId R.layout.activity_main maps to 20, the switch
        // lands here, the tag "layout/activity_main_0" matches, and a new ActivityMainBindingImpl
        // is returned. Any other tag text, even "layout/activity_main_1", throws because only the
        // "_0" form is accepted.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERLIST: {
          if ("layout/activity_member_list_0".equals(tag)) {
            return new ActivityMemberListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPROJECT: {
          if ("layout/activity_my_project_0".equals(tag)) {
            return new ActivityMyProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_project is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARKDETAIL: {
          if ("layout/activity_park_detail_0".equals(tag)) {
            return new ActivityParkDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_park_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARKPOLICY: {
          if ("layout/activity_park_policy_0".equals(tag)) {
            return new ActivityParkPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_park_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARKRIGHTS: {
          if ("layout/activity_park_rights_0".equals(tag)) {
            return new ActivityParkRightsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_park_rights is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPJTRECOMMEND: {
          if ("layout/activity_pjt_recommend_0".equals(tag)) {
            return new ActivityPjtRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pjt_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROJECTINVITE: {
          if ("layout/activity_project_invite_0".equals(tag)) {
            return new ActivityProjectInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_project_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROJECTPREFERENCE: {
          if ("layout/activity_project_preference_0".equals(tag)) {
            return new ActivityProjectPreferenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_project_preference is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFUSEDINVITE: {
          if ("layout/activity_refused_invite_0".equals(tag)) {
            return new ActivityRefusedInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refused_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHCONTACTS: {
          if ("layout/activity_search_contacts_0".equals(tag)) {
            return new ActivitySearchContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHMSG: {
          if ("layout/activity_search_msg_0".equals(tag)) {
            return new ActivitySearchMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHRESULT: {
          if ("layout/activity_search_result_0".equals(tag)) {
            return new ActivitySearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGN: {
          if ("layout/activity_sign_0".equals(tag)) {
            return new ActivitySignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPECIALSUBJECTPOSTER: {
          if ("layout/activity_special_subject_poster_0".equals(tag)) {
            return new ActivitySpecialSubjectPosterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_special_subject_poster is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKPROGRESS: {
          if ("layout/activity_task_progress_0".equals(tag)) {
            return new ActivityTaskProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAXCLASS: {
          if ("layout/activity_tax_class_0".equals(tag)) {
            return new ActivityTaxClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tax_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAXQUICK: {
          if ("layout/activity_tax_quick_0".equals(tag)) {
            return new ActivityTaxQuickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tax_quick is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBINTENTION: {
          if ("layout/activity_web_intention_0".equals(tag)) {
            return new ActivityWebIntentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_intention is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFINANCIALINTERVAL: {
          if ("layout/adapter_financial_interval_0".equals(tag)) {
            return new AdapterFinancialIntervalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_financial_interval is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFINANCIALREWARD: {
          if ("layout/adapter_financial_reward_0".equals(tag)) {
            return new AdapterFinancialRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_financial_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHOMEPARKBUSINESS: {
          if ("layout/adapter_home_park_business_0".equals(tag)) {
            return new AdapterHomeParkBusinessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_home_park_business is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHOMEPARKCLASS: {
          if ("layout/adapter_home_park_class_0".equals(tag)) {
            return new AdapterHomeParkClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_home_park_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHOMEPARKQUICK: {
          if ("layout/adapter_home_park_quick_0".equals(tag)) {
            return new AdapterHomeParkQuickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_home_park_quick is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHOMEPROJECTHOT: {
          if ("layout/adapter_home_project_hot_0".equals(tag)) {
            return new AdapterHomeProjectHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_home_project_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHOMEPROJECTQUICK: {
          if ("layout/adapter_home_project_quick_0".equals(tag)) {
            return new AdapterHomeProjectQuickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_home_project_quick is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERINDUSTRYENTERPRISE: {
          if ("layout/adapter_industry_enterprise_0".equals(tag)) {
            return new AdapterIndustryEnterpriseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_industry_enterprise is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERINDUSTRYLIST: {
          if ("layout/adapter_industry_list_0".equals(tag)) {
            return new AdapterIndustryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_industry_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERINVITEDPARKGET: {
          if ("layout/adapter_invited_park_get_0".equals(tag)) {
            return new AdapterInvitedParkGetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_invited_park_get is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERNEWSLISTHORIZONTALITEM: {
          if ("layout/adapter_news_list_horizontal_item_0".equals(tag)) {
            return new AdapterNewsListHorizontalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_news_list_horizontal_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERNOCONTENT: {
          if ("layout/adapter_no_content_0".equals(tag)) {
            return new AdapterNoContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_no_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPARKINDUSTRY: {
          if ("layout/adapter_park_industry_0".equals(tag)) {
            return new AdapterParkIndustryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_park_industry is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPARKINDUSTRYLIST: {
          if ("layout/adapter_park_industry_list_0".equals(tag)) {
            return new AdapterParkIndustryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_park_industry_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPARKLAND: {
          if ("layout/adapter_park_land_0".equals(tag)) {
            return new AdapterParkLandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_park_land is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPARKLIST: {
          if ("layout/adapter_park_list_0".equals(tag)) {
            return new AdapterParkListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_park_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPARKOTHER: {
          if ("layout/adapter_park_other_0".equals(tag)) {
            return new AdapterParkOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_park_other is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPARKTAX: {
          if ("layout/adapter_park_tax_0".equals(tag)) {
            return new AdapterParkTaxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_park_tax is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPREFERENCEDEMAND: {
          if ("layout/adapter_preference_demand_0".equals(tag)) {
            return new AdapterPreferenceDemandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_preference_demand is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPROJECTPROBLEM: {
          if ("layout/adapter_project_problem_0".equals(tag)) {
            return new AdapterProjectProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_project_problem is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERTAXCLASS: {
          if ("layout/adapter_tax_class_0".equals(tag)) {
            return new AdapterTaxClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_tax_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERTAXPOLICY: {
          if ("layout/adapter_tax_policy_0".equals(tag)) {
            return new AdapterTaxPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_tax_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERUPDATEPARKPOLICY: {
          if ("layout/adapter_update_park_policy_0".equals(tag)) {
            return new AdapterUpdateParkPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_update_park_policy is invalid. Received: " + tag);
        }
        // The only dialog_ layout. It follows the same single-view rule as the activity and
        // fragment layouts, so the root of the dialog's content must carry the tag
        // "layout/dialog_project_over_0".
        case  LAYOUT_DIALOGPROJECTOVER: {
          if ("layout/dialog_project_over_0".equals(tag)) {
            return new DialogProjectOverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_project_over is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOLLOW: {
          if ("layout/fragment_follow_0".equals(tag)) {
            return new FragmentFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOLLOWPARK: {
          if ("layout/fragment_follow_park_0".equals(tag)) {
            return new FragmentFollowParkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_follow_park is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOLLOWPROJECT: {
          if ("layout/fragment_follow_project_0".equals(tag)) {
            return new FragmentFollowProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_follow_project is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPARK: {
          if ("layout/fragment_home_park_0".equals(tag)) {
            return new FragmentHomeParkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_park is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPROJECT: {
          if ("layout/fragment_home_project_0".equals(tag)) {
            return new FragmentHomeProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_project is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITEGET: {
          if ("layout/fragment_invite_get_0".equals(tag)) {
            return new FragmentInviteGetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invite_get is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITESEND: {
          if ("layout/fragment_invite_send_0".equals(tag)) {
            return new FragmentInviteSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invite_send is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWHOME: {
          if ("layout/fragment_new_home_0".equals(tag)) {
            return new FragmentNewHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWS: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARKENVIRONMENT: {
          if ("layout/fragment_park_environment_0".equals(tag)) {
            return new FragmentParkEnvironmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_park_environment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARKINDUSTRY: {
          if ("layout/fragment_park_industry_0".equals(tag)) {
            return new FragmentParkIndustryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_park_industry is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARKINTRODUCTION: {
          if ("layout/fragment_park_introduction_0".equals(tag)) {
            return new FragmentParkIntroductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_park_introduction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARKPOLICY: {
          if ("layout/fragment_park_policy_0".equals(tag)) {
            return new FragmentParkPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_park_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARKSETTLE: {
          if ("layout/fragment_park_settle_0".equals(tag)) {
            return new FragmentParkSettleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_park_settle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAXCLASS: {
          if ("layout/fragment_tax_class_0".equals(tag)) {
            return new FragmentTaxClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tax_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPARKDETAILGLORY: {
          if ("layout/item_park_detail_glory_0".equals(tag)) {
            return new ItemParkDetailGloryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_park_detail_glory is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROJECTLIST: {
          if ("layout/item_project_list_0".equals(tag)) {
            return new ItemProjectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_project_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDISCUSSINVITATION: {
          if ("layout/layout_discuss_invitation_0".equals(tag)) {
            return new LayoutDiscussInvitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_discuss_invitation is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTERROR: {
          if ("layout/layout_error_0".equals(tag)) {
            return new LayoutErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_error is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGUIDE0: {
          if ("layout/layout_guide0_0".equals(tag)) {
            return new LayoutGuide0BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_guide0 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGUIDE1: {
          if ("layout/layout_guide1_0".equals(tag)) {
            return new LayoutGuide1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_guide1 is invalid. Received: " + tag);
        }
        // The tag here is "layout/layout_guide1_1_0": the full resource name layout_guide1_1
        // followed by "_0". The case for layout_guide1 above expects "layout/layout_guide1_0". The
        // two strings differ only by the inner "_1", so they must not be confused when editing.
        case  LAYOUT_LAYOUTGUIDE11: {
          if ("layout/layout_guide1_1_0".equals(tag)) {
            return new LayoutGuide11BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_guide1_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGUIDE2: {
          if ("layout/layout_guide2_0".equals(tag)) {
            return new LayoutGuide2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_guide2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGUIDE3: {
          if ("layout/layout_guide3_0".equals(tag)) {
            return new LayoutGuide3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_guide3 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEPROJECTCHOSEN: {
          if ("layout/layout_home_project_chosen_0".equals(tag)) {
            return new LayoutHomeProjectChosenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_project_chosen is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEPROJECTNEWEST: {
          if ("layout/layout_home_project_newest_0".equals(tag)) {
            return new LayoutHomeProjectNewestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_project_newest is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEPROJECTRECOMMEND: {
          if ("layout/layout_home_project_recommend_0".equals(tag)) {
            return new LayoutHomeProjectRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_project_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEPROJECTURGENT: {
          if ("layout/layout_home_project_urgent_0".equals(tag)) {
            return new LayoutHomeProjectUrgentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_project_urgent is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMESSAGECENTERBUTTON: {
          if ("layout/layout_message_center_button_0".equals(tag)) {
            return new LayoutMessageCenterButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_message_center_button is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNEWSHEAD: {
          if ("layout/layout_news_head_0".equals(tag)) {
            return new LayoutNewsHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_news_head is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNEWSTITLE: {
          if ("layout/layout_news_title_0".equals(tag)) {
            return new LayoutNewsTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_news_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPARKHEADER: {
          if ("layout/layout_park_header_0".equals(tag)) {
            return new LayoutParkHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_park_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPARKTITLE: {
          if ("layout/layout_park_title_0".equals(tag)) {
            return new LayoutParkTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_park_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOSTERSPECIAL: {
          if ("layout/layout_poster_special_0".equals(tag)) {
            return new LayoutPosterSpecialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_poster_special is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROJECTBOTTOM: {
          if ("layout/layout_project_bottom_0".equals(tag)) {
            return new LayoutProjectBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_project_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROJECTDETAILDETAIL: {
          if ("layout/layout_project_detail_detail_0".equals(tag)) {
            return new LayoutProjectDetailDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_project_detail_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROJECTHEADER: {
          if ("layout/layout_project_header_0".equals(tag)) {
            return new LayoutProjectHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_project_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROJECTTITLE: {
          if ("layout/layout_project_title_0".equals(tag)) {
            return new LayoutProjectTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_project_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSENDINVITATION: {
          if ("layout/layout_send_invitation_0".equals(tag)) {
            return new LayoutSendInvitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_send_invitation is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSIGNITEM: {
          if ("layout/layout_sign_item_0".equals(tag)) {
            return new LayoutSignItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sign_item is invalid. Received: " + tag);
        }
        // Unlike the cases above, this binding class is constructed from an array of views. The
        // single view is wrapped in a one-element array so the same constructor serves both
        // overloads. A caller with several root views should use the array overload below.
        case  LAYOUT_LAYOUTTASKDEFAULTITEM: {
          if ("layout/layout_task_default_item_0".equals(tag)) {
            // The wrapped array holds exactly one element, the view whose tag was just checked.
            // With a single root view, both overloads therefore build this binding from an
            // identical one-element array.
            return new LayoutTaskDefaultItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_task_default_item is invalid. Received: " + tag);
        }
        // The second and last layout bound through a View array. It wraps the single view the same
        // way as layout_task_default_item and checks its own tag string,
        // "layout/layout_task_sign_item_0".
        case  LAYOUT_LAYOUTTASKSIGNITEM: {
          if ("layout/layout_task_sign_item_0".equals(tag)) {
            return new LayoutTaskSignItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_task_sign_item is invalid. Received: " + tag);
        }
      }
    }
    // Returned for any layoutId that INTERNAL_LAYOUT_ID_LOOKUP does not hold. It tells the caller
    // that this mapper has no binding for the layout. It is not an error, and the view is left
    // untouched.
    return null;
  }

  /**
   * Overload for layouts whose content is several root views. Only layout_task_default_item and
   * layout_task_sign_item are built here. For any other layout this method returns null, including
   * owned single-view layouts such as activity_main, which have their own single-view path. Only
   * the first view's tag is checked; the remaining views are passed to the binding constructor
   * unchecked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This ensures views[0] below always
    // exists, so no index error can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload. An unknown resource id yields 0 and skips
    // straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The first element stands for the whole group. Its tag decides whether the binding is
      // built, so the caller must put the tagged root view first.
      final Object tag = views[0].getTag();
      // This check runs for every owned layout, not just the two handled below. Example: with
      // layoutId R.layout.activity_main (20) and an untagged views[0], this throws
      // RuntimeException. With a tagged views[0] and the same id, the switch finds no case and the
      // method returns null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only two cases exist, both for layouts whose binding classes accept a View array. Every
      // other positive number falls out of the switch without a match and reaches return null.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTTASKDEFAULTITEM: {
          if ("layout/layout_task_default_item_0".equals(tag)) {
            // The caller's array is handed to the constructor as given, with all its elements.
            // This differs from the single-view overload, which builds a fresh one-element array.
            return new LayoutTaskDefaultItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_task_default_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTASKSIGNITEM: {
          if ("layout/layout_task_sign_item_0".equals(tag)) {
            return new LayoutTaskSignItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_task_sign_item is invalid. Received: " + tag);
        }
      }
    }
    // Returned when the array is non-empty but the layout is unknown, or when the layout is known
    // but has no multi-view case here.
    return null;
  }

  /**
   * Turns a root tag string into a platform layout resource id, returning 0 when the tag is not
   * recognised. The result is the same kind of id that getDataBinder takes as layoutId. Example:
   * "layout/fragment_news_0" gives R.layout.fragment_news; passing that to getDataBinder maps it
   * to 74 and builds FragmentNewsBindingImpl.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. HashMap would accept a null key, but none is
    // stored, so the answer would be the same; the early return just skips the hash lookup.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup here initializes that nested class and runs its static
    // block. The map is only read afterwards. Lookup is an exact string match, so case, prefix and
    // suffix must all agree.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which is turned into 0 before unboxing. Returning tmpVal directly
    // when it is null would throw NullPointerException on unboxing, so this null check must stay.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding id into its property name, using the 89 entries of InnerBrLookup.
   * Example: 7 gives "click", 87 gives "viewModel". An id outside 0 to 88, or any negative id,
   * gives null, and no null check is made here, so the caller receives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. The first call here also triggers
    // initialization of InnerBrLookup, which builds the whole table before the get runs.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one relies on, so layouts handled elsewhere can still be
   * resolved. A new ArrayList and a new library mapper instance are created on every call. Nothing
   * is cached or shared between calls, so callers may modify the returned list freely.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added next, so the list never grows while it is being
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name as this one;
    // an import would clash. It is the mapper from the data binding library's base adapters
    // package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table from numeric binding ids to property names. Being a nested static class, it is
   * initialized only when first used, by convertBrIdToString, so callers that never convert ids
   * never pay to build the 89 strings. The class is private, so only the enclosing mapper reads
   * it.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 89 equals the number of puts below, for keys 0 through 88. SparseArray
     * keeps its keys in sorted order and finds them by binary search. Because the keys are
     * inserted in ascending order, each put appends at the end.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(89);

    static {
      // Key 0 is "_all", which sorts ahead of every other name because underscore comes before the
      // lowercase letters in character order. The remaining names appear in ascending character
      // order, and their numbers follow that order.
      sKeys.put(0, "_all");
      sKeys.put(1, "addRulesVM");
      sKeys.put(2, "allParkClick");
      sKeys.put(3, "allParkVM");
      sKeys.put(4, "allProjectClick");
      sKeys.put(5, "allProjectVM");
      sKeys.put(6, "authenticationVM");
      sKeys.put(7, "click");
      sKeys.put(8, "code");
      sKeys.put(9, "codeLoginVM");
      sKeys.put(10, "confirmRewardVM");
      sKeys.put(11, "confirmSignerVM");
      sKeys.put(12, "detailInfo");
      sKeys.put(13, "enterpriseAddVM");
      sKeys.put(14, "errorUrl");
      sKeys.put(15, "fallGroundEpmBean");
      sKeys.put(16, "financialDetailVM");
      sKeys.put(17, "financialVM");
      sKeys.put(18, "followParkVM");
      sKeys.put(19, "followProjectVM");
      sKeys.put(20, "followVM");
      sKeys.put(21, "forgetPwdVM");
      sKeys.put(22, "homeParkClick");
      sKeys.put(23, "homeParkVM");
      sKeys.put(24, "homeProjectVM");
      sKeys.put(25, "homeVM");
      sKeys.put(26, "industryAddVM");
      sKeys.put(27, "industryChooseVM");
      sKeys.put(28, "industryEnterpriseVM");
      sKeys.put(29, "industryListVM");
      sKeys.put(30, "info");
      sKeys.put(31, "intentionWebVM");
      sKeys.put(32, "investmentPurposeViewModel");
      sKeys.put(33, "inviteGetVM");
      sKeys.put(34, "inviteSendVM");
      sKeys.put(35, "mainVM");
      sKeys.put(36, "memberListViewVM");
      sKeys.put(37, "messageVM");
      sKeys.put(38, "mineVM");
      sKeys.put(39, "myProjectVM");
      sKeys.put(40, "newsVM");
      // "newsVM" (40) and "newsVm" (41) are distinct keys, because the comparison is case
      // sensitive and uppercase M sorts before lowercase m. Code that converts 40 or 41 gets back
      // exactly one of the two spellings, so they must not be treated as the same property.
      sKeys.put(41, "newsVm");
      sKeys.put(42, "parkDetailClick");
      sKeys.put(43, "parkDetailPolicyVM");
      sKeys.put(44, "parkDetailVM");
      sKeys.put(45, "parkEnvironmentVM");
      sKeys.put(46, "parkIndustryVM");
      sKeys.put(47, "parkIntroductionVM");
      sKeys.put(48, "parkPolicyVM");
      sKeys.put(49, "parkRightsVM");
      sKeys.put(50, "parkSettleVM");
      sKeys.put(51, "passWord");
      sKeys.put(52, "phone");
      sKeys.put(53, "pjtRecommendVM");
      sKeys.put(54, "position");
      sKeys.put(55, "projectDetailTopBean");
      sKeys.put(56, "projectDetailVM");
      sKeys.put(57, "projectFallBean");
      sKeys.put(58, "projectInviteVM");
      sKeys.put(59, "projectOverviewBean");
      sKeys.put(60, "projectPreferenceVM");
      sKeys.put(61, "refusedInviteVM");
      sKeys.put(62, "searchContactsViewModel");
      sKeys.put(63, "searchMsgViewModel");
      sKeys.put(64, "searchResultVM");
      sKeys.put(65, "showBusinessService");
      sKeys.put(66, "showCardService");
      sKeys.put(67, "showEmptyView");
      sKeys.put(68, "showFallState");
      sKeys.put(69, "showLand");
      sKeys.put(70, "showLifeService");
      sKeys.put(71, "showOther");
      sKeys.put(72, "showParkService");
      sKeys.put(73, "showPerfect");
      sKeys.put(74, "showTag");
      sKeys.put(75, "signProcessBean");
      sKeys.put(76, "signVM");
      sKeys.put(77, "specialShareInfo");
      sKeys.put(78, "specialSubjectVM");
      sKeys.put(79, "standardInfo");
      sKeys.put(80, "taskProgressInfo");
      sKeys.put(81, "taskProgressViewModel");
      sKeys.put(82, "taxClassFragmentVM");
      sKeys.put(83, "taxClassVM");
      sKeys.put(84, "taxPolicyVM");
      sKeys.put(85, "taxQuickVM");
      sKeys.put(86, "titleStr");
      // "viewModel" at 87 and "webViewModel" at 88 close the table. Any new name must be slotted
      // in by character order, which would shift the numbers of the names after it.
      // convertBrIdToString would then return different strings for those numbers.
      sKeys.put(87, "viewModel");
      sKeys.put(88, "webViewModel");
    }
  }

  /**
   * Holds the reverse lookup from root tag strings to layout resource ids, used only by
   * getLayoutId. Its 107 keys are exactly the strings the switch in getDataBinder compares
   * against. A layout added there without a row here can be bound when its id is known, but cannot
   * be found from its tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings and values are boxed resource ids. The initial capacity is 107,
     * the number of puts below. Like the other tables, it is filled once and never changed
     * afterwards.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(107);

    static {
      // Each key is "layout/" plus the resource name plus "_0", and each value is that resource's
      // id. Example: "layout/activitiy_project_detail_0" maps to
      // R.layout.activitiy_project_detail. INTERNAL_LAYOUT_ID_LOOKUP maps that id to 1, whose case
      // expects exactly this tag.
      sKeys.put("layout/activitiy_project_detail_0", R.layout.activitiy_project_detail);
      sKeys.put("layout/activity_add_rules_0", R.layout.activity_add_rules);
      sKeys.put("layout/activity_all_park_0", R.layout.activity_all_park);
      sKeys.put("layout/activity_all_project_0", R.layout.activity_all_project);
      sKeys.put("layout/activity_authentication_0", R.layout.activity_authentication);
      sKeys.put("layout/activity_code_login_0", R.layout.activity_code_login);
      sKeys.put("layout/activity_confirm_reward_0", R.layout.activity_confirm_reward);
      sKeys.put("layout/activity_confirm_signer_0", R.layout.activity_confirm_signer);
      sKeys.put("layout/activity_financial_detail_0", R.layout.activity_financial_detail);
      sKeys.put("layout/activity_financial_reward_0", R.layout.activity_financial_reward);
      sKeys.put("layout/activity_forget_pwd_0", R.layout.activity_forget_pwd);
      sKeys.put("layout/activity_home_tax_policy_0", R.layout.activity_home_tax_policy);
      sKeys.put("layout/activity_industry_add_0", R.layout.activity_industry_add);
      sKeys.put("layout/activity_industry_choose_0", R.layout.activity_industry_choose);
      sKeys.put("layout/activity_industry_enterprise_0", R.layout.activity_industry_enterprise);
      sKeys.put("layout/activity_industry_enterprise_add_0", R.layout.activity_industry_enterprise_add);
      sKeys.put("layout/activity_industry_list_0", R.layout.activity_industry_list);
      sKeys.put("layout/activity_investment_purpose_0", R.layout.activity_investment_purpose);
      sKeys.put("layout/activity_like_card_0", R.layout.activity_like_card);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_member_list_0", R.layout.activity_member_list);
      sKeys.put("layout/activity_my_project_0", R.layout.activity_my_project);
      sKeys.put("layout/activity_park_detail_0", R.layout.activity_park_detail);
      sKeys.put("layout/activity_park_policy_0", R.layout.activity_park_policy);
      sKeys.put("layout/activity_park_rights_0", R.layout.activity_park_rights);
      sKeys.put("layout/activity_pjt_recommend_0", R.layout.activity_pjt_recommend);
      sKeys.put("layout/activity_project_invite_0", R.layout.activity_project_invite);
      sKeys.put("layout/activity_project_preference_0", R.layout.activity_project_preference);
      sKeys.put("layout/activity_refused_invite_0", R.layout.activity_refused_invite);
      sKeys.put("layout/activity_search_contacts_0", R.layout.activity_search_contacts);
      sKeys.put("layout/activity_search_msg_0", R.layout.activity_search_msg);
      sKeys.put("layout/activity_search_result_0", R.layout.activity_search_result);
      sKeys.put("layout/activity_sign_0", R.layout.activity_sign);
      sKeys.put("layout/activity_special_subject_poster_0", R.layout.activity_special_subject_poster);
      sKeys.put("layout/activity_task_progress_0", R.layout.activity_task_progress);
      sKeys.put("layout/activity_tax_class_0", R.layout.activity_tax_class);
      sKeys.put("layout/activity_tax_quick_0", R.layout.activity_tax_quick);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_web_intention_0", R.layout.activity_web_intention);
      sKeys.put("layout/adapter_financial_interval_0", R.layout.adapter_financial_interval);
      sKeys.put("layout/adapter_financial_reward_0", R.layout.adapter_financial_reward);
      sKeys.put("layout/adapter_home_park_business_0", R.layout.adapter_home_park_business);
      sKeys.put("layout/adapter_home_park_class_0", R.layout.adapter_home_park_class);
      sKeys.put("layout/adapter_home_park_quick_0", R.layout.adapter_home_park_quick);
      sKeys.put("layout/adapter_home_project_hot_0", R.layout.adapter_home_project_hot);
      sKeys.put("layout/adapter_home_project_quick_0", R.layout.adapter_home_project_quick);
      sKeys.put("layout/adapter_industry_enterprise_0", R.layout.adapter_industry_enterprise);
      sKeys.put("layout/adapter_industry_list_0", R.layout.adapter_industry_list);
      sKeys.put("layout/adapter_invited_park_get_0", R.layout.adapter_invited_park_get);
      sKeys.put("layout/adapter_news_list_horizontal_item_0", R.layout.adapter_news_list_horizontal_item);
      sKeys.put("layout/adapter_no_content_0", R.layout.adapter_no_content);
      sKeys.put("layout/adapter_park_industry_0", R.layout.adapter_park_industry);
      sKeys.put("layout/adapter_park_industry_list_0", R.layout.adapter_park_industry_list);
      sKeys.put("layout/adapter_park_land_0", R.layout.adapter_park_land);
      sKeys.put("layout/adapter_park_list_0", R.layout.adapter_park_list);
      sKeys.put("layout/adapter_park_other_0", R.layout.adapter_park_other);
      sKeys.put("layout/adapter_park_tax_0", R.layout.adapter_park_tax);
      sKeys.put("layout/adapter_preference_demand_0", R.layout.adapter_preference_demand);
      sKeys.put("layout/adapter_project_problem_0", R.layout.adapter_project_problem);
      sKeys.put("layout/adapter_tax_class_0", R.layout.adapter_tax_class);
      sKeys.put("layout/adapter_tax_policy_0", R.layout.adapter_tax_policy);
      sKeys.put("layout/adapter_update_park_policy_0", R.layout.adapter_update_park_policy);
      sKeys.put("layout/dialog_project_over_0", R.layout.dialog_project_over);
      sKeys.put("layout/fragment_follow_0", R.layout.fragment_follow);
      sKeys.put("layout/fragment_follow_park_0", R.layout.fragment_follow_park);
      sKeys.put("layout/fragment_follow_project_0", R.layout.fragment_follow_project);
      sKeys.put("layout/fragment_home_park_0", R.layout.fragment_home_park);
      sKeys.put("layout/fragment_home_project_0", R.layout.fragment_home_project);
      sKeys.put("layout/fragment_invite_get_0", R.layout.fragment_invite_get);
      sKeys.put("layout/fragment_invite_send_0", R.layout.fragment_invite_send);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_new_home_0", R.layout.fragment_new_home);
      sKeys.put("layout/fragment_news_0", R.layout.fragment_news);
      sKeys.put("layout/fragment_park_environment_0", R.layout.fragment_park_environment);
      sKeys.put("layout/fragment_park_industry_0", R.layout.fragment_park_industry);
      sKeys.put("layout/fragment_park_introduction_0", R.layout.fragment_park_introduction);
      sKeys.put("layout/fragment_park_policy_0", R.layout.fragment_park_policy);
      sKeys.put("layout/fragment_park_settle_0", R.layout.fragment_park_settle);
      sKeys.put("layout/fragment_tax_class_0", R.layout.fragment_tax_class);
      sKeys.put("layout/item_park_detail_glory_0", R.layout.item_park_detail_glory);
      sKeys.put("layout/item_project_list_0", R.layout.item_project_list);
      sKeys.put("layout/layout_discuss_invitation_0", R.layout.layout_discuss_invitation);
      sKeys.put("layout/layout_error_0", R.layout.layout_error);
      sKeys.put("layout/layout_guide0_0", R.layout.layout_guide0);
      sKeys.put("layout/layout_guide1_0", R.layout.layout_guide1);
      // "layout/layout_guide1_1_0" maps to R.layout.layout_guide1_1, while the row above maps
      // "layout/layout_guide1_0" to R.layout.layout_guide1. A tag differing only by the inner "_1"
      // therefore resolves to a different layout, and getLayoutId returns a different id.
      sKeys.put("layout/layout_guide1_1_0", R.layout.layout_guide1_1);
      sKeys.put("layout/layout_guide2_0", R.layout.layout_guide2);
      sKeys.put("layout/layout_guide3_0", R.layout.layout_guide3);
      sKeys.put("layout/layout_home_project_chosen_0", R.layout.layout_home_project_chosen);
      sKeys.put("layout/layout_home_project_newest_0", R.layout.layout_home_project_newest);
      sKeys.put("layout/layout_home_project_recommend_0", R.layout.layout_home_project_recommend);
      sKeys.put("layout/layout_home_project_urgent_0", R.layout.layout_home_project_urgent);
      sKeys.put("layout/layout_message_center_button_0", R.layout.layout_message_center_button);
      sKeys.put("layout/layout_news_head_0", R.layout.layout_news_head);
      sKeys.put("layout/layout_news_title_0", R.layout.layout_news_title);
      sKeys.put("layout/layout_park_header_0", R.layout.layout_park_header);
      sKeys.put("layout/layout_park_title_0", R.layout.layout_park_title);
      sKeys.put("layout/layout_poster_special_0", R.layout.layout_poster_special);
      sKeys.put("layout/layout_project_bottom_0", R.layout.layout_project_bottom);
      sKeys.put("layout/layout_project_detail_detail_0", R.layout.layout_project_detail_detail);
      sKeys.put("layout/layout_project_header_0", R.layout.layout_project_header);
      sKeys.put("layout/layout_project_title_0", R.layout.layout_project_title);
      sKeys.put("layout/layout_send_invitation_0", R.layout.layout_send_invitation);
      sKeys.put("layout/layout_sign_item_0", R.layout.layout_sign_item);
      sKeys.put("layout/layout_task_default_item_0", R.layout.layout_task_default_item);
      // The last of the 107 rows, for layout_task_sign_item, one of the two layouts also bound
      // from a View array. Its key is the same string checked in both overloads of getDataBinder,
      // so changing it here alone would break the round trip from tag to binding.
      sKeys.put("layout/layout_task_sign_item_0", R.layout.layout_task_sign_item);
    }
  }
}
