// Holds the CameraX internals that CameraBindRunnable.run had inlined (CameraSelector/Preview builders, provider unbind, zoom/torch
// reads), moved verbatim; CameraBindRunnable now calls the library; stays out of the build.
package unnamed

private fun cameraBindRunnableInlined() {
            val cameraFilters = LinkedHashSet<CameraFilter>()
            // Only back-facing lenses are accepted.
            cameraFilters.add(LensFacingCameraFilter(CameraCharacteristics.LENS_FACING_BACK))
            val cameraSelector = CameraSelector(cameraFilters)
            val cameraXConfig = MutableCameraOptions.create()
            val previewBuilder = PreviewUseCase.PreviewBuilder(cameraXConfig)
            // Rotation is set before build() so the preview matches the current display
            // orientation.
            cameraXConfig.insertOption(ImageOutputConfig.OPTION_TARGET_ROTATION, rotation)
            val previewUseCase = previewBuilder.build()
            cameraController.cameraProvider =
                cameraController.camera?.get() as ProcessCameraProvider?
            cameraController.cameraProvider?.b()
            cameraController.analyzer.setCallback(cameraController.cameraInfo?.primary?.zoomState()?.value)
            cameraController.previewState.postValue(cameraController.cameraInfo?.primary?.hasTorch == true)
}
