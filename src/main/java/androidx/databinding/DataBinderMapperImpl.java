/*
 * Registers the single app-module mapper at construction, so every layout-to-binding lookup is
 * answered by it.
 */
package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil creates when it is first used. It hands every
 * lookup on to the mapper of com.peldevio.gdthb, which names the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.peldevio.gdthb.DataBinderMapperImpl());
  }
}
