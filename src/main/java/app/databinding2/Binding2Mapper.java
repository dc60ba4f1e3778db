package app.databinding2;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorbenix.android.R;

import java.util.ArrayList;
import java.util.List;

/** Maps this package's layouts to their bindings (what the data binding compiler would generate). */
public class Binding2Mapper extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.yu1) {
      return new FragmentRechargeBinding(component, view);
    } else if (layoutId == R.layout.xnm) {
      return new BaseCardBinding(component, view);
    } else if (layoutId == R.layout.fragment_lottie) {
      return new FragmentLottieBinding(component, view);
    } else if (layoutId == R.layout.z9w) {
      return new ProgressListBinding(component, view);
    } else if (layoutId == R.layout.wye) {
      return new BaseBinding(component, view);
    } else if (layoutId == R.layout.gyz || layoutId == R.layout.ctl || layoutId == R.layout.pqb
        || layoutId == R.layout.lec) {
      return new ItemListBinding(component, view);
    } else if (layoutId == R.layout.wbs) {
      return new FragmentTrafficBinding(component, view);
    } else if (layoutId == R.layout.mv2) {
      return new BannerItemBinding(component, view);
    } else if (layoutId == R.layout.z0i) {
      return new SectionItemBinding(component, view);
    } else if (layoutId == R.layout.yy1) {
      return new ChoiceItemBinding(component, view);
    } else if (layoutId == R.layout.a8t) {
      return new SummaryItemBinding(component, view);
    } else if (layoutId == R.layout.ntn) {
      return new ProgressItemBinding2(component, view);
    } else if (layoutId == R.layout.pfh) {
      return new ItemSimpleBinding(component, view);
    } else if (layoutId == R.layout.f9c) {
      return new CountdownBinding(component, view);
    } else if (layoutId == R.layout.p3q) {
      return new AnimationBinding(component, view);
    } else if (layoutId == R.layout.lej) {
      return new AdBinding(component, view);
    } else if (layoutId == R.layout.cse) {
      return new WelcomeBinding(component, view);
    } else if (layoutId == R.layout.t1b) {
      return new LayoutBinding19(component, view);
    } else if (layoutId == R.layout.mgb) {
      return new LayoutBinding20(component, view);
    } else if (layoutId == R.layout.el2) {
      return new LayoutBinding15(component, view);
    } else if (layoutId == R.layout.jfe) {
      return new ActivityHost(component, view);
    } else if (layoutId == R.layout.otm) {
      return new ItemsBinding(component, view);
    } else if (layoutId == R.layout.ci3) {
      return new BoostBinding(component, view);
    } else if (layoutId == R.layout.hap) {
      return new app.popup.view.BannerBinding(component, view);
    } else if (layoutId == R.layout.nzh) {
      return new app.main.feature.binding.SessionBinding(component, view);
    } else if (layoutId == R.layout.sheet_confirm) {
      return new ConfirmBinding(component, view);
    } else if (layoutId == R.layout.yrq) {
      return new ChoiceBinding(component, view);
    } else if (layoutId == R.layout.fragment_choice) {
      return new ChoiceBinding2(component, view);
    } else if (layoutId == R.layout.include_toolbar) {
      return new IncludeToolbarBinding(component, view);
    } else if (layoutId == R.layout.include_toolbar_layout) {
      return new IncludeToolbarLayoutBinding(component, view);
    } else if (layoutId == R.layout.fragment_clear_cache) {
      return new app.databinding.ClearCacheBinding(component, view);
    } else if (layoutId == R.layout.kb9) {
      return new EmptyCacheBinding(component, view);
    } else if (layoutId == R.layout.iuc) {
      return new AnimationStepBinding(component, view);
    } else if (layoutId == R.layout.eet) {
      return new CountdownStepBinding(component, view);
    } else if (layoutId == R.layout.mg7) {
      return new BrightnessFragmentBinding(component, view);
    } else if (layoutId == R.layout.fragment_exit_confirm) {
      return new DialogBinding(component, view);
    } else if (layoutId == R.layout.fragment_logout) {
      return new LogoutBinding(component, view);
    } else if (layoutId == R.layout.qb2) {
      return new app.ui.binding2.DialogLayoutBinding(component, view);
    } else if (layoutId == R.layout.y5s) {
      return new app.databinding6.ProgressCardBinding(component, view);
    } else if (layoutId == R.layout.gfu) {
      return new app.databinding6.ImageOnlyBinding(component, view);
    } else if (layoutId == R.layout.s2o) {
      return new app.databinding6.ImageBinding(component, view);
    } else if (layoutId == R.layout.is0) {
      return new app.databinding6.PlayerBinding(component, view);
    } else if (layoutId == R.layout.xr9) {
      return new app.databinding6.SurfaceBinding2(component, view);
    } else if (layoutId == R.layout.jl5) {
      return new app.databinding6.FrameBinding(component, view);
    } else if (layoutId == R.layout.cz7) {
      return new app.databinding6.ListLayoutBinding(component, view);
    } else if (layoutId == R.layout.vsy) {
      return new app.databinding6.ImageSurfaceBinding(component, view);
    } else if (layoutId == R.layout.v1n) {
      return new app.binding.layout.RecyclerFrameBinding(component, view);
    } else if (layoutId == R.layout.gs8) {
      return new app.binding.layout.CardItemBinding(component, view);
    } else if (layoutId == R.layout.pzk) {
      return new AnimationLayoutBinding(component, view);
    } else if (layoutId == R.layout.rej) {
      return new ItemBinding(component, view);
    } else if (layoutId == R.layout.q0a) {
      return new ActionButton(component, view);
    } else if (layoutId == R.layout.asx) {
      return new app.core.feature.web.databinding.InkActivityWebBinding(component, view);
    } else if (layoutId == R.layout.e1j) {
      return new ItemBinding2(component, view);
    } else if (layoutId == R.layout.mtf) {
      return new app.ads.ui.databinding.ConsentViewModel(component, view);
    } else if (layoutId == R.layout.ahg) {
      return new app.ads.ui.databinding.ProcessInfoBinding(component, view);
    } else if (layoutId == R.layout.pjt) {
      return new app.main.feature.databinding.ItemCardBinding(component, view);
    } else if (layoutId == R.layout.vlf) {
      return new app.main.feature.databinding.ToggleBinding(component, view);
    } else if (layoutId == R.layout.xwi) {
      return new app.main.ads.databinding.AdItemBinding(component, view);
    } else if (layoutId == R.layout.paw) {
      return new SummaryBinding(component, view);
    } else if (layoutId == R.layout.hfy) {
      return new ScreenBinding(component, view);
    } else if (layoutId == R.layout.adz) {
      return new ListBinding(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) return 0;
    switch (tag) {
      case "layout/yu1_0": return R.layout.yu1;
      case "layout/t1b_0": return R.layout.t1b;
      case "layout/mgb_0": return R.layout.mgb;
      case "layout/el2_0": return R.layout.el2;
      case "layout/xnm_0": return R.layout.xnm;
      case "layout/fragment_lottie_0": return R.layout.fragment_lottie;
      case "layout/z9w_0": return R.layout.z9w;
      case "layout/wye_0": return R.layout.wye;
      case "layout/gyz_0": return R.layout.gyz;
      case "layout/ctl_0": return R.layout.ctl;
      case "layout/pqb_0": return R.layout.pqb;
      case "layout/lec_0": return R.layout.lec;
      case "layout/wbs_0": return R.layout.wbs;
      case "layout/mv2_0": return R.layout.mv2;
      case "layout/z0i_0": return R.layout.z0i;
      case "layout/yy1_0": return R.layout.yy1;
      case "layout/a8t_0": return R.layout.a8t;
      case "layout/ntn_0": return R.layout.ntn;
      case "layout/pfh_0": return R.layout.pfh;
      case "layout/sheet_confirm_0": return R.layout.sheet_confirm;
      case "layout/yrq_0": return R.layout.yrq;
      case "layout/fragment_clear_cache_0": return R.layout.fragment_clear_cache;
      case "layout/kb9_0": return R.layout.kb9;
      case "layout/iuc_0": return R.layout.iuc;
      case "layout/eet_0": return R.layout.eet;
      case "layout/mg7_0": return R.layout.mg7;
      case "layout/qb2_0": return R.layout.qb2;
      case "layout/fragment_logout_0": return R.layout.fragment_logout;
      case "layout/y5s_0": return R.layout.y5s;
      case "layout/gfu_0": return R.layout.gfu;
      case "layout/s2o_0": return R.layout.s2o;
      case "layout/is0_0": return R.layout.is0;
      case "layout/xr9_0": return R.layout.xr9;
      case "layout/jl5_0": return R.layout.jl5;
      case "layout/cz7_0": return R.layout.cz7;
      case "layout/vsy_0": return R.layout.vsy;
      case "layout/v1n_0": return R.layout.v1n;
      case "layout/gs8_0": return R.layout.gs8;
      case "layout/q0a_0": return R.layout.q0a;
      case "layout/rej_0": return R.layout.rej;
      case "layout/pzk_0": return R.layout.pzk;
      case "layout/fragment_exit_confirm_0": return R.layout.fragment_exit_confirm;
      case "layout/asx_0": return R.layout.asx;
      case "layout/e1j_0": return R.layout.e1j;
      case "layout/mtf_0": return R.layout.mtf;
      case "layout/ahg_0": return R.layout.ahg;
      case "layout/pjt_0": return R.layout.pjt;
      case "layout/vlf_0": return R.layout.vlf;
      case "layout/xwi_0": return R.layout.xwi;
      case "layout/adz_0": return R.layout.adz;
      case "layout/hfy_0": return R.layout.hfy;
      case "layout/paw_0": return R.layout.paw;
      case "layout/f9c_0": return R.layout.f9c;
      case "layout/p3q_0": return R.layout.p3q;
      case "layout/lej_0": return R.layout.lej;
      case "layout/cse_0": return R.layout.cse;
      case "layout/jfe_0": return R.layout.jfe;
      case "layout/otm_0": return R.layout.otm;
      case "layout/ci3_0": return R.layout.ci3;
      case "layout/hap_0": return R.layout.hap;
      case "layout/nzh_0": return R.layout.nzh;
      case "layout/fragment_choice_0": return R.layout.fragment_choice;
      case "layout/include_toolbar_0": return R.layout.include_toolbar;
      case "layout/include_toolbar_layout_0": return R.layout.include_toolbar_layout;
      default: return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return new ArrayList<DataBinderMapper>(0);
  }
}
