/*
 * Maps try-on failures to fixed numeric codes. The tens digit groups them: 1x for camera, 2x for
 * model and shader, 3x for 3D model loading.
 */
package eu.welsalor.mobile.features.tryon.sdk

enum class TryOnErrorCode(val code: Int) {
    Unknown(1),
    CameraUnknown(10),
    CameraNotFound(11),
    CameraListNotAccessible(12),
    CameraPermissionDenied(13),
    CameraNotReadable(14),
    FailedToLoadModel(20),
    FailedToCompileShader(21),
    Load3dModelUnknown(30),
    ModelNotFound(31),
    ConnectionError(32)
}
