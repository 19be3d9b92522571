package eu.welsalor.mobile.navigation.domain.usecase

/**
 * Marker returned by openEditUserPasswordScreen when the screen closes without a password change.
 */
data object CanceledResult
