package iq.almanasa.android.utils

import androidx.annotation.OptIn
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

/**
 * Hands [onBarcodesDetected] the QR codes that ML Kit's barcode scanner finds in a camera frame
 * (frames without a code are dropped). Each frame is closed once the scanner is done with it, so
 * the next one can come.
 */
class BarCodeAnalyser(private val onBarcodesDetected: (barcodes: List<Barcode>) -> Unit) : ImageAnalysis.Analyzer {

    private val scanner = BarcodeScanning.getClient(
        BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE).build()
    )

    @OptIn(ExperimentalGetImage::class)
    override fun analyze(imageProxy: ImageProxy) {
        val image = imageProxy.image ?: return imageProxy.close()
        scanner.process(InputImage.fromMediaImage(image, imageProxy.imageInfo.rotationDegrees))
            .addOnSuccessListener { barcodes -> if (barcodes.isNotEmpty()) onBarcodesDetected(barcodes) }
            .addOnCompleteListener { imageProxy.close() }
    }
}
