/*
 * Empty interface carrying check-return-value and non-null-parameter default annotations.
 */
package app.annotations;

import com.google.errorprone.annotations.CheckReturnValue;

import javax.annotation.ParametersAreNonnullByDefault;

@CheckReturnValue
@ParametersAreNonnullByDefault
public interface NonNullDefaults {}
