package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil instantiates (the data binding compiler would generate it).
 * The ui part's mapper is added directly; the mappers of the first commit are added by class name, so that
 * each one is loaded when a lookup first misses, once its part is in the build. (MergedDataBinderMapper
 * loads a named one as <name>.DataBinderMapperImpl, a feature module's mapper: these class names never load.)
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new app.ui.binding2.UiDataBinderMapper());
    addMapper(new app.databinding2.Binding2Mapper());
    addMapper(new app.databinding5.AppDataBinderMapper());
    addMapper(new app.databinding7.LayoutBinderMapper());
    addMapper(new app.ui.binder.BinderMapper());
    addMapper(new app.binding.mapper.screen.ScreenBinderMapper());
    addMapper(new app.binding.layout2.LayoutDataBinderMapper());
    addMapper(new app.main.feature.databinding.FeatureBinderMapper());
    addMapper(new app.feed.item.view.FeedItemBinderMapper());
    addMapper(new app.core.feature.databinding.ScreensBinderMapper());
    addMapper("app.autosize.config.AppDataBinderMapper");
    addMapper("app.binding.BindingMapper");
    addMapper("app.binding.base.BaseBinderMapper");
    addMapper("app.binding.generated.LayoutBinderMapper");
    addMapper("app.binding.generated2.AppDataBinderMapper");
    addMapper("app.binding.knowledge.BindingMapper");
    addMapper("app.binding.mapper.base.LayoutBinderMapper");
    addMapper("app.binding.mapper2.AppDataBinderMapper");
    addMapper("app.binding.mapper3.CacheStore");
    addMapper("app.binding3.BindingMapper");
    addMapper("app.binding5.AppBinderMapper");
    addMapper("app.core.databinding.AppDataBinderMapper");
    addMapper("app.core.feature.reader.databinding.ReaderBinderMapper");
    addMapper("app.databinding.AppDataBinderMapper");
    addMapper("app.databinding.EglCore");
    addMapper("app.databinding.layout.AppDataBinderMapper");
    addMapper("app.databinding.layouts2.LayoutBinderMapper");
    addMapper("app.databinding.mapper.layout3.CacheStore");
    addMapper("app.databinding.modules.ModuleBindingMapper");
    addMapper("app.databinding3.BindingMapper");
    addMapper("app.feature.binding.FeatureBinderMapper");
    addMapper("app.lib.databinding.AppDataBinderMapper");
    addMapper("app.main.core.binding.AppDataBinderMapper");
    addMapper("app.main.databinding.LayoutBinderMapper");
    addMapper("app.main.feature.databinding.FeatureBinderMapper");
    addMapper("app.module.main.AppBinderMapper");
    addMapper("app.modules.databinding.mapper.main.LayoutBinderMapper");
    addMapper("app.ui.binding2.UiDataBinderMapper");
    addMapper("com.beldevio.AppDataBinderMapper");
  }
}
