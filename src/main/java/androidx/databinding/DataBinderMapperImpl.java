package androidx.databinding;

/** The app-level mapper that a normal build generates: registers the app module's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.jallenia.calendar.DataBinderMapperImpl());
    }
}
