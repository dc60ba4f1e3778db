package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorbenix.android.R;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Maps the ui part's layouts to their bindings (what the data binding compiler would generate). */
public class UiDataBinderMapper extends DataBinderMapper {

  private static final int LAYOUT_DIALOG_IMAGE_CARD = 1;
  private static final int LAYOUT_ITEM_COUNTED_LABEL = 2;
  private static final int LAYOUT_ITEM_OPTION = 3;
  private static final int LAYOUT_DIALOG_SPLASH = 4;
  private static final int LAYOUT_FRAGMENT_RESULT = 5;
  private static final int LAYOUT_FRAGMENT_TOGGLE_LIST = 6;
  private static final int LAYOUT_FRAGMENT_PAGE_STATE = 7;
  private static final int LAYOUT_FRAGMENT_INTRO = 8;
  private static final int LAYOUT_BT2 = 9;
  private static final int LAYOUT_KQQ = 10;
  private static final int LAYOUT_N62 = 11;
  private static final int LAYOUT_R4E = 12;
  private static final int LAYOUT_AD_NATIVE_CARD = 13;
  private static final int LAYOUT_AD_NATIVE_FULL = 14;
  private static final int LAYOUT_FRAGMENT_PAGE = 15;
  private static final int LAYOUT_BUE = 17;
  private static final int LAYOUT_FRAGMENT_SIMPLE_LIST = 18;
  private static final int LAYOUT_YSL = 19;
  private static final int LAYOUT_LLG = 20;
  private static final int LAYOUT_GAI = 21;
  private static final int LAYOUT_ZCD = 22;
  private static final int LAYOUT_DMP = 23;
  private static final int LAYOUT_QP1 = 24;
  private static final int LAYOUT_FRAGMENT_STEP_INFO = 25;
  private static final int LAYOUT_FRAGMENT_STEP_STATUS = 26;
  private static final int LAYOUT_FRAGMENT_PICKER = 27;
  private static final int LAYOUT_FRAGMENT_WEB_PAGE = 28;
  private static final int LAYOUT_FRAGMENT_WEB_VIEW = 29;
  private static final int LAYOUT_P1Y = 30;
  private static final int LAYOUT_NHJ = 31;
  private static final int LAYOUT_MMR = 32;
  private static final int LAYOUT_D7C = 90;
  private static final int LAYOUT_WEB_VIEW_PAGE = 33;
  private static final int LAYOUT_ES8 = 34;
  private static final int LAYOUT_UG2 = 35;
  private static final int LAYOUT_UX5 = 36;
  private static final int LAYOUT_GJ3 = 37;
  private static final int LAYOUT_V3E = 38;
  private static final int LAYOUT_FA4 = 39;
  private static final int LAYOUT_UL2 = 40;
  private static final int LAYOUT_FRAGMENT_STEP = 41;
  private static final int LAYOUT_BW1 = 42;
  private static final int LAYOUT_VIEW_TITLED_ICON_ROW = 43;
  private static final int LAYOUT_VIEW_DAYS_EVENT = 44;
  private static final int LAYOUT_DIALOG_CONFIRM = 45;
  private static final int LAYOUT_DIALOG_CONTAINER = 46;
  private static final int LAYOUT_DIALOG_RESULT = 47;
  private static final int LAYOUT_AXZ = 48;
  private static final int LAYOUT_KKQ = 49;
  private static final int LAYOUT_NBT = 50;
  private static final int LAYOUT_T7H = 51;
  private static final int LAYOUT_SCREEN_CONSTRAINT = 52;
  private static final int LAYOUT_IMAGE_TEXT = 53;
  private static final int LAYOUT_R90 = 54;
  private static final int LAYOUT_FRAGMENT_PAGED_LIST = 55;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_image_card, LAYOUT_DIALOG_IMAGE_CARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_counted_label, LAYOUT_ITEM_COUNTED_LABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_option, LAYOUT_ITEM_OPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_splash, LAYOUT_DIALOG_SPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result, LAYOUT_FRAGMENT_RESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_toggle_list, LAYOUT_FRAGMENT_TOGGLE_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_page_state, LAYOUT_FRAGMENT_PAGE_STATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro, LAYOUT_FRAGMENT_INTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bt2, LAYOUT_BT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kqq, LAYOUT_KQQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.n62, LAYOUT_N62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.r4e, LAYOUT_R4E);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_native_card, LAYOUT_AD_NATIVE_CARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_native_full, LAYOUT_AD_NATIVE_FULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_page, LAYOUT_FRAGMENT_PAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bue, LAYOUT_BUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_simple_list, LAYOUT_FRAGMENT_SIMPLE_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ysl, LAYOUT_YSL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.llg, LAYOUT_LLG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gai, LAYOUT_GAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zcd, LAYOUT_ZCD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dmp, LAYOUT_DMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qp1, LAYOUT_QP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_step_info, LAYOUT_FRAGMENT_STEP_INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_step_status, LAYOUT_FRAGMENT_STEP_STATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_picker, LAYOUT_FRAGMENT_PICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_page, LAYOUT_FRAGMENT_WEB_PAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENT_WEB_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.p1y, LAYOUT_P1Y);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nhj, LAYOUT_NHJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mmr, LAYOUT_MMR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.d7c, LAYOUT_D7C);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_view_page, LAYOUT_WEB_VIEW_PAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.es8, LAYOUT_ES8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ug2, LAYOUT_UG2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux5, LAYOUT_UX5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj3, LAYOUT_GJ3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v3e, LAYOUT_V3E);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fa4, LAYOUT_FA4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ul2, LAYOUT_UL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_step, LAYOUT_FRAGMENT_STEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bw1, LAYOUT_BW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_titled_icon_row, LAYOUT_VIEW_TITLED_ICON_ROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_days_event, LAYOUT_VIEW_DAYS_EVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm, LAYOUT_DIALOG_CONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_container, LAYOUT_DIALOG_CONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_result, LAYOUT_DIALOG_RESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.axz, LAYOUT_AXZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kkq, LAYOUT_KKQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nbt, LAYOUT_NBT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.t7h, LAYOUT_T7H);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_constraint, LAYOUT_SCREEN_CONSTRAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_text, LAYOUT_IMAGE_TEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.r90, LAYOUT_R90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paged_list, LAYOUT_FRAGMENT_PAGED_LIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_DIALOG_IMAGE_CARD: {
          if ("layout/dialog_image_card_0".equals(tag)) {
            return newBinding("app.ui.binding2.ImageCardBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_image_card is invalid. Received: " + tag);
        }
        case LAYOUT_ITEM_COUNTED_LABEL: {
          if ("layout/item_counted_label_0".equals(tag)) {
            return newBinding("app.ui.binding2.ItemBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for item_counted_label is invalid. Received: " + tag);
        }
        case LAYOUT_ITEM_OPTION: {
          if ("layout/item_option_0".equals(tag)) {
            return new app.ui.binding2.OptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_option is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOG_SPLASH: {
          if ("layout/dialog_splash_0".equals(tag)) {
            return newBinding("app.ui.binding2.SplashDialogBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_splash is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENT_RESULT: {
          if ("layout/fragment_result_0".equals(tag)) {
            return new app.ui.binding2.ResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_result is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENT_TOGGLE_LIST: {
          if ("layout/fragment_toggle_list_0".equals(tag)) {
            return new app.ui.flow.databinding.ToggleBindingBaseImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_toggle_list is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENT_PAGE_STATE: {
          if ("layout/fragment_page_state_0".equals(tag)) {
            return new app.ui.page.databinding.StringTableImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_page_state is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENT_INTRO: {
          if ("layout/fragment_intro_0".equals(tag)) {
            return newBinding("app.ui.databinding.IntroBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intro is invalid. Received: " + tag);
        }
        case LAYOUT_BT2: {
          if ("layout/bt2_0".equals(tag)) {
            return new app.ui.databinding.tabs.TabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bt2 is invalid. Received: " + tag);
        }
        case LAYOUT_KQQ: {
          if ("layout/kqq_0".equals(tag)) {
            return new app.ui.binding4.ActivityHostImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kqq is invalid. Received: " + tag);
        }
        case LAYOUT_N62: {
          if ("layout/n62_0".equals(tag)) {
            return newBinding("app.ui.binding2.LegalTextBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for n62 is invalid. Received: " + tag);
        }
        case LAYOUT_R4E: {
          if ("layout/r4e_0".equals(tag)) {
            return new app.binding.screen.views.ImageTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for r4e is invalid. Received: " + tag);
        }
        case LAYOUT_AD_NATIVE_CARD: {
          if ("layout/ad_native_card_0".equals(tag)) {
            return new app.databinding.layouts.ad.AdLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_native_card is invalid. Received: " + tag);
        }
        case LAYOUT_AD_NATIVE_FULL: {
          if ("layout/ad_native_full_0".equals(tag)) {
            return new app.databinding.AppContainerImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_native_full is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENT_PAGE: {
          if ("layout/fragment_page_0".equals(tag)) {
            return new app.ui.databinding.PageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_page is invalid. Received: " + tag);
        }
        case LAYOUT_BUE: {
          if ("layout/bue_0".equals(tag)) {
            return new app.binding.generated.home.TabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bue is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENT_SIMPLE_LIST: {
          if ("layout/fragment_simple_list_0".equals(tag)) {
            return new app.ui.flow.databinding.SimpleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_simple_list is invalid. Received: " + tag);
        }
        case LAYOUT_YSL: {
          if ("layout/ysl_0".equals(tag)) {
            return new app.binding.generated.layout.ActionButtonImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ysl is invalid. Received: " + tag);
        }
        case LAYOUT_LLG: {
          if ("layout/llg_0".equals(tag)) {
            return new app.ui.screen.main.databinding.CardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for llg is invalid. Received: " + tag);
        }
        case LAYOUT_GAI: {
          if ("layout/gai_0".equals(tag)) {
            return new app.ui.screen.main.databinding.ImageCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gai is invalid. Received: " + tag);
        }
        case LAYOUT_ZCD: {
          if ("layout/zcd_0".equals(tag)) {
            return new app.binding.generated.FeedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zcd is invalid. Received: " + tag);
        }
        case LAYOUT_DMP: {
          if ("layout/dmp_0".equals(tag)) {
            return new app.binding.generated.databinding.DialogConsentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dmp is invalid. Received: " + tag);
        }
        case LAYOUT_QP1: {
          if ("layout/qp1_0".equals(tag)) {
            return new app.binding.generated.databinding.TitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qp1 is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENT_STEP_INFO: {
          if ("layout/fragment_step_info_0".equals(tag)) {
            return new app.lifecycle.bridge.eglSurface.InfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_step_info is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENT_STEP_STATUS: {
          if ("layout/fragment_step_status_0".equals(tag)) {
            return new app.lifecycle.bridge.ui.StatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_step_status is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENT_PICKER: {
          if ("layout/fragment_picker_0".equals(tag)) {
            return new app.databinding.FragmentPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_picker is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENT_WEB_PAGE: {
          if ("layout/fragment_web_page_0".equals(tag)) {
            return new app.ui.binding5.WebPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_page is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENT_WEB_VIEW: {
          if ("layout/fragment_web_view_0".equals(tag)) {
            return newBinding("app.browser.feature.web.databinding.IPhoneBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
        case LAYOUT_P1Y: {
          if ("layout/p1y_0".equals(tag)) {
            return new app.databinding.views.NestedRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for p1y is invalid. Received: " + tag);
        }
        case LAYOUT_NHJ: {
          if ("layout/nhj_0".equals(tag)) {
            return new app.databinding.views.AppCompatItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for nhj is invalid. Received: " + tag);
        }
        case LAYOUT_MMR: {
          if ("layout/mmr_0".equals(tag)) {
            return new app.databinding.mapper2.binding.HomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mmr is invalid. Received: " + tag);
        }
        case LAYOUT_D7C: {
          if ("layout/d7c_0".equals(tag)) {
            return new app.databinding.mapper2.AppCleanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for d7c is invalid. Received: " + tag);
        }
        case LAYOUT_WEB_VIEW_PAGE: {
          if ("layout/web_view_page_0".equals(tag)) {
            return new app.binding.generated.layout.WebViewConstraintBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for web_view_page is invalid. Received: " + tag);
        }
        case LAYOUT_ES8: {
          if ("layout/es8_0".equals(tag)) {
            return new app.ui.common.databinding.PercentSeekBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for es8 is invalid. Received: " + tag);
        }
        case LAYOUT_UG2: {
          if ("layout/ug2_0".equals(tag)) {
            return new app.main.cards.binding.CardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ug2 is invalid. Received: " + tag);
        }
        case LAYOUT_UX5: {
          if ("layout/ux5_0".equals(tag)) {
            return new app.databinding.layouts2.cards.CardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ux5 is invalid. Received: " + tag);
        }
        case LAYOUT_GJ3: {
          if ("layout/gj3_0".equals(tag)) {
            return new app.databinding.layouts2.cards.StatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gj3 is invalid. Received: " + tag);
        }
        case LAYOUT_V3E: {
          if ("layout/v3e_0".equals(tag)) {
            return new app.ui.main.databinding.FragmentSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v3e is invalid. Received: " + tag);
        }
        case LAYOUT_FA4: {
          if ("layout/fa4_0".equals(tag)) {
            return new app.databinding2.FragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fa4 is invalid. Received: " + tag);
        }
        case LAYOUT_UL2: {
          if ("layout/ul2_0".equals(tag)) {
            return new app.databinding.layouts2.binding.ItemSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ul2 is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENT_STEP: {
          if ("layout/fragment_step_0".equals(tag)) {
            return new app.databinding.StepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_step is invalid. Received: " + tag);
        }
        case LAYOUT_BW1: {
          if ("layout/bw1_0".equals(tag)) {
            return new app.databinding2.IconRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bw1 is invalid. Received: " + tag);
        }
        case LAYOUT_VIEW_TITLED_ICON_ROW: {
          if ("layout/view_titled_icon_row_0".equals(tag)) {
            return new app.base.ui.databinding.RowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_titled_icon_row is invalid. Received: " + tag);
        }
        case LAYOUT_VIEW_DAYS_EVENT: {
          if ("layout/view_days_event_0".equals(tag)) {
            return new app.base.ui.databinding.CardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_days_event is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOG_CONFIRM: {
          if ("layout/dialog_confirm_0".equals(tag)) {
            return new app.ui.binding.ConfirmDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOG_CONTAINER: {
          if ("layout/dialog_container_0".equals(tag)) {
            return new app.ui.binding2.DialogContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_container is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOG_RESULT: {
          if ("layout/dialog_result_0".equals(tag)) {
            return new app.databinding.layouts2.result.ResultDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_result is invalid. Received: " + tag);
        }
        case LAYOUT_AXZ: {
          if ("layout/axz_0".equals(tag)) {
            return new app.databinding.layouts2.ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for axz is invalid. Received: " + tag);
        }
        case LAYOUT_KKQ: {
          if ("layout/kkq_0".equals(tag)) {
            return new app.ui.binding.ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kkq is invalid. Received: " + tag);
        }
        case LAYOUT_NBT: {
          if ("layout/nbt_0".equals(tag)) {
            return new ActivityToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for nbt is invalid. Received: " + tag);
        }
        case LAYOUT_T7H: {
          if ("layout/t7h_0".equals(tag)) {
            return new app.binding.layout.views.LottieLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for t7h is invalid. Received: " + tag);
        }
        case LAYOUT_SCREEN_CONSTRAINT: {
          if ("layout/screen_constraint_0".equals(tag)) {
            return new app.binding.screen.views.ConstraintScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_constraint is invalid. Received: " + tag);
        }
        case LAYOUT_IMAGE_TEXT: {
          if ("layout/image_text_0".equals(tag)) {
            return new app.binding.screen.views.ImageTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_text is invalid. Received: " + tag);
        }
        case LAYOUT_R90: {
          if ("layout/r90_0".equals(tag)) {
            return new app.ui.binder.mapper.panel.PanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for r90 is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENT_PAGED_LIST: {
          if ("layout/fragment_paged_list_0".equals(tag)) {
            return new app.ui.flow.databinding.PagedListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paged_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  // Bindings whose view models stand in parts that build later are reached by name, so that this
  // mapper does not wait for those parts.
  private static ViewDataBinding newBinding(String className, DataBindingComponent component, View view) {
    try {
      return (ViewDataBinding) Class.forName(className)
          .getConstructor(DataBindingComponent.class, View.class)
          .newInstance(component, view);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Binding " + className + " is not available", e);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer value = InnerLayoutIdLookup.sKeys.get(tag);
    return value == null ? 0 : value;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return new ArrayList<DataBinderMapper>(0);
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      sKeys.put("layout/dialog_image_card_0", R.layout.dialog_image_card);
      sKeys.put("layout/item_counted_label_0", R.layout.item_counted_label);
      sKeys.put("layout/item_option_0", R.layout.item_option);
      sKeys.put("layout/dialog_splash_0", R.layout.dialog_splash);
      sKeys.put("layout/fragment_result_0", R.layout.fragment_result);
      sKeys.put("layout/fragment_toggle_list_0", R.layout.fragment_toggle_list);
      sKeys.put("layout/fragment_page_state_0", R.layout.fragment_page_state);
      sKeys.put("layout/fragment_intro_0", R.layout.fragment_intro);
      sKeys.put("layout/bt2_0", R.layout.bt2);
      sKeys.put("layout/kqq_0", R.layout.kqq);
      sKeys.put("layout/n62_0", R.layout.n62);
      sKeys.put("layout/r4e_0", R.layout.r4e);
      sKeys.put("layout/ad_native_card_0", R.layout.ad_native_card);
      sKeys.put("layout/ad_native_full_0", R.layout.ad_native_full);
      sKeys.put("layout/fragment_page_0", R.layout.fragment_page);
      sKeys.put("layout/bue_0", R.layout.bue);
      sKeys.put("layout/fragment_simple_list_0", R.layout.fragment_simple_list);
      sKeys.put("layout/ysl_0", R.layout.ysl);
      sKeys.put("layout/llg_0", R.layout.llg);
      sKeys.put("layout/gai_0", R.layout.gai);
      sKeys.put("layout/zcd_0", R.layout.zcd);
      sKeys.put("layout/dmp_0", R.layout.dmp);
      sKeys.put("layout/qp1_0", R.layout.qp1);
      sKeys.put("layout/fragment_step_info_0", R.layout.fragment_step_info);
      sKeys.put("layout/fragment_step_status_0", R.layout.fragment_step_status);
      sKeys.put("layout/fragment_picker_0", R.layout.fragment_picker);
      sKeys.put("layout/fragment_web_page_0", R.layout.fragment_web_page);
      sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      sKeys.put("layout/p1y_0", R.layout.p1y);
      sKeys.put("layout/nhj_0", R.layout.nhj);
      sKeys.put("layout/mmr_0", R.layout.mmr);
      sKeys.put("layout/d7c_0", R.layout.d7c);
      sKeys.put("layout/web_view_page_0", R.layout.web_view_page);
      sKeys.put("layout/es8_0", R.layout.es8);
      sKeys.put("layout/ug2_0", R.layout.ug2);
      sKeys.put("layout/ux5_0", R.layout.ux5);
      sKeys.put("layout/gj3_0", R.layout.gj3);
      sKeys.put("layout/v3e_0", R.layout.v3e);
      sKeys.put("layout/fa4_0", R.layout.fa4);
      sKeys.put("layout/ul2_0", R.layout.ul2);
      sKeys.put("layout/fragment_step_0", R.layout.fragment_step);
      sKeys.put("layout/bw1_0", R.layout.bw1);
      sKeys.put("layout/view_titled_icon_row_0", R.layout.view_titled_icon_row);
      sKeys.put("layout/view_days_event_0", R.layout.view_days_event);
      sKeys.put("layout/dialog_confirm_0", R.layout.dialog_confirm);
      sKeys.put("layout/dialog_container_0", R.layout.dialog_container);
      sKeys.put("layout/dialog_result_0", R.layout.dialog_result);
      sKeys.put("layout/axz_0", R.layout.axz);
      sKeys.put("layout/kkq_0", R.layout.kkq);
      sKeys.put("layout/nbt_0", R.layout.nbt);
      sKeys.put("layout/t7h_0", R.layout.t7h);
      sKeys.put("layout/screen_constraint_0", R.layout.screen_constraint);
      sKeys.put("layout/image_text_0", R.layout.image_text);
      sKeys.put("layout/r90_0", R.layout.r90);
      sKeys.put("layout/fragment_paged_list_0", R.layout.fragment_paged_list);
    }
  }
}
