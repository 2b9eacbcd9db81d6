package androidx.databinding;

/**
 * Test-only copy of the app mapper the data-binding compiler would write (the app's own copy is the
 * start area's); it reaches the login, KYC and base mappers and, through them, the library ones.
 * Remove once src/main has androidx.databinding.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.sellerix.login.DataBinderMapperImpl());
        addMapper(new com.sellerix.kyc.DataBinderMapperImpl());
    }
}
