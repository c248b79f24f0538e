/*
 * Builds a screen that scans a TV link QR code with the back camera and passes the decoded text to
 * QRCodeActivity. TVQRCodePage puts a title, the camera box from QRCameraScan and an icon at the
 * top of the screen, with a warning and a manual-entry button at the bottom. QRCameraScan asks for
 * the camera permission when it enters composition and binds a CameraX preview and image analysis
 * to the current lifecycle owner. It keeps the last decoded raw value in state. A new non-empty
 * value starts the activity, and resuming the screen clears the value.
 */
package iq.almanasa.android.ui.qrcode_auth

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import android.view.ViewGroup
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview as ComposePreview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavController
import iq.almanasa.android.R
import iq.almanasa.android.ui.common.PageAppBar
import iq.almanasa.android.ui.common.VerticalSpacer
import iq.almanasa.android.ui.old_player.PlayerScopeInstance
import iq.almanasa.android.ui.theme.AlmanasaColors
import iq.almanasa.android.ui.theme.AlmanasaTheme
import iq.almanasa.android.ui.theme.icons.Qr
import iq.almanasa.android.utils.BarCodeAnalyser
import iq.almanasa.android.utils.NavRoute
import iq.almanasa.android.utils.views.SquaredFrame
import java.util.concurrent.Executors

/**
 * Sends the user to the manual-code route, using the enum constant's name as the route string. The
 * button fills the width minus 15dp of padding on each side.
 */
@Composable
fun EnterQRCodeManuallyButton(navController: NavController) {
    Button(
        onClick = {
            navController.navigate(NavRoute.TVManuallyCodeLink.name)
        }, modifier = Modifier
            .padding(15.dp)
            .fillMaxWidth(), shape = RoundedCornerShape(12.dp), contentPadding = PaddingValues(horizontal = 0.dp, vertical = 12.dp)
    ) {
        Text(stringResource(R.string.txt_manuallycode_topbar))
    }
}

/**
 * Shows the scanner box by itself, with no page around it.
 */
@ComposePreview
@Composable
fun PreviewQRCameraScan() {
   QRCameraScan()
}

/**
 * Owns the camera session for the scanner box. The state kept here is shared between the
 * permission launcher, the lifecycle observer, the analyser callback and the effects that react to
 * it.
 */
@Composable
fun QRCameraScan() {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Holds the Preview use case built in the provider listener, so the permission-keyed dispose
    // effect can detach its surface provider later.
    val preview = remember { mutableStateOf<Preview?>(null) }
    // An empty string means no code has been scanned since the screen last resumed.
    val barCodeVal = remember { mutableStateOf("") }
    val cameraProviderFuture = remember {
        ProcessCameraProvider.getInstance(context)
    }
    // Runs the barcode analyser off the main thread. It is shut down when this composable leaves
    // composition.
    val executor = remember { Executors.newSingleThreadExecutor() }
    // Starts from the current grant, so the camera shows at once if permission was already given.
    // The launcher result then overwrites it.
    val hasPermission = remember {
        mutableStateOf(
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        )
    }
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = { granted ->
            hasPermission.value = granted
        }
    )

    // Keyed on a constant, so the request runs once each time this composable enters composition,
    // even when the permission is already granted.
    LaunchedEffect(true) {
        launcher.launch(Manifest.permission.CAMERA)
    }

    // The key follows the permission value. Each time it flips, and when the composable leaves,
    // the previous onDispose detaches the preview's surface.
    DisposableEffect(rememberUpdatedState(DisposableEffectKey(hasPermission.value)).value) {
        onDispose {
            preview.value?.setSurfaceProvider(null)
        }
    }

    DisposableEffect(Unit) {
        onDispose {
            executor.shutdown()
        }
    }

    // Runs for each new scanned value and starts QRCodeActivity with it as "user_code".
    LaunchedEffect(barCodeVal.value) {
        // The empty check skips both the initial state and the value cleared on resume. For
        // example, if "ABC" is scanned twice while the screen stays open, the state does not
        // change, so nothing relaunches. After coming back, ON_RESUME sets the value to empty, and
        // the next "ABC" sets it again and launches.
        if (barCodeVal.value.isNotEmpty()) {
            val intent = Intent(context, QRCodeActivity::class.java)
            intent.putExtra("user_code", barCodeVal.value)
            context.startActivity(intent)
        }
    }

    // Clears the held code when the screen resumes, so the same code can trigger again later.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                barCodeVal.value = ""
            }
        }
        // The observer is removed when the lifecycle owner changes or the composable leaves, so an
        // old observer does not keep writing to this state.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    // The align call is resolved through the PlayerScopeInstance receiver. The result is a 250dp
    // square, centered, with a white rounded border.
    Box(
        modifier = with(PlayerScopeInstance) {
            Modifier
                .size(250.dp)
                .align(Alignment.Center)
        }
            .border(2.dp, AlmanasaColors.white, RoundedCornerShape(7.dp)),
        contentAlignment = Alignment.Center
    ) {
        // The camera view is added only while permission is granted. If it is denied, the bordered
        // box stays empty.
        if (hasPermission.value) {
            // CAMERA
            AndroidView(
                factory = {
                    SquaredFrame(it).apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) }
                },
                modifier = Modifier
                    .fillMaxSize()
                    .matchParentSize(),
                update = {
                    val previewView = PreviewView(context).apply{
                        // FILL_CENTER crops the camera image so it fills the square frame instead
                        // of leaving bars.
                        this.scaleType = PreviewView.ScaleType.FILL_CENTER
                        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        // COMPATIBLE makes CameraX draw through a TextureView.
                        implementationMode = PreviewView.ImplementationMode.COMPATIBLE
                    }
                    it.removeAllViews()
                    it.addView(previewView)
                    val cameraSelector : CameraSelector = CameraSelector.Builder()
                        .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                        .build()
                    cameraProviderFuture.addListener({
                        // A new Preview is built on every update pass and replaces the stored one.
                        // The unbindAll call below drops the older use cases before the new ones
                        // are bound.
                        preview.value = Preview.Builder().build().also { pv->
                          pv.setSurfaceProvider(previewView.surfaceProvider)
                        }
                        // get() returns without waiting here, because the listener runs only after
                        // the future has completed.
                        val cameraProvider = cameraProviderFuture.get()
                        // Every barcode in a frame that has a raw value overwrites the state in
                        // turn. When one frame holds several codes, the last one wins.
                        val analyser = BarCodeAnalyser { barcodes ->
                            barcodes.forEach { barcode ->
                                barcode.rawValue?.let { barcodeValue ->
                                    barCodeVal.value = barcodeValue
                                }
                            }
                        }


                        // KEEP_ONLY_LATEST discards frames that arrive while the analyser is still
                        // busy, so a slow decode does not build up a queue.
                        val imageAnalysis = ImageAnalysis.Builder()
                            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                            .build()
                            .also {
                                it.setAnalyzer(executor, analyser)
                            }
                        try {
                            // Clearing every binding first means repeated update passes replace
                            // the camera's use cases instead of adding to them.
                            cameraProvider.unbindAll()
                            cameraProvider.bindToLifecycle(
                                lifecycleOwner,
                                cameraSelector,
                                preview.value,
                                imageAnalysis
                            )
                        } catch (e: Exception) {
                            // A binding failure is only logged, and the box is left without a
                            // picture.
                            Log.d("TAG", "CameraPreview: ${e.localizedMessage}")
                        }
                    }, ContextCompat.getMainExecutor(context))


                }
            )
        }
    }
}

/**
 * A white QR icon. Its content description comes from the TV link string.
 */
@Composable
fun QRIcon() {
    Icon(
        imageVector = AlmanasaTheme.icons.Qr,
        contentDescription = stringResource(R.string.txt_tv_link),
        tint = Color.White
    )
}

/**
 * The font size is given in sp. Text longer than two lines is cut off, with 10dp of padding on
 * each side.
 */
@Composable
fun QRTitle(title: String, fontSize: Int) {
    Text(
        title, modifier = Modifier
            .padding(start = 10.dp, top = 0.dp, end = 10.dp, bottom = 0.dp),
        fontSize = fontSize.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 20.sp,
        maxLines = 2,
    )
}

/**
 * A small warning text shown above the manual-entry button.
 */
@Composable
fun QRWarningTitle() {
    Text(
        stringResource(R.string.txt_qrcode_warning_text),
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 20.sp,
    )
}

/**
 *
 *  QR Page
 */

@Composable
fun TVQRCodePage(navController: NavController, onBackPressed: () -> Unit) {
    // Both Columns fill the same padded area. One stacks its children from the top and the other
    // from the bottom, so the two groups share the screen. The bottom group is drawn over the top
    // one wherever they meet.
    Scaffold(
        scaffoldState = rememberScaffoldState(),
        topBar = {
            PageAppBar(stringResource(R.string.txt_qrcode_topbar), onBackPressed = onBackPressed)
        }
    ) {
        Column(
            modifier = Modifier
                .padding(it)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            VerticalSpacer(15.dp)
            QRTitle(stringResource(R.string.txt_qrcode_main_title), fontSize = 14)
            VerticalSpacer(25.dp)
            // The scanner sits between the title and the icon, with 25dp of space above and below
            // it.
            QRCameraScan()
            VerticalSpacer(25.dp)
            QRIcon()
        }
        Column(
            modifier = Modifier
                .padding(it)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            QRWarningTitle()
            VerticalSpacer(5.dp)
            // This button is the way to link when scanning is not possible, for example when the
            // camera permission is denied.
            EnterQRCodeManuallyButton(navController)
            VerticalSpacer(20.dp)
        }
    }

}
