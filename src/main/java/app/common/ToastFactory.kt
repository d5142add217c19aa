package app.common

import com.privoto.R
import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import com.makeramen.roundedimageview.RoundedImageView

/**
 * Builds top-gravity banner toasts and changes their window through reflection on private Toast
 * fields.
 */
object ToastFactory {

    /**
     * Best effort only: if any lookup below fails, the toast still shows, just with its default
     * animation and size.
     */
    @SuppressLint("DiscouragedPrivateApi")
    fun adjustToastWindow(toast: Toast) {
        // Mencoba mendapatkan dan mengubah WindowManager.LayoutParams dari TN (Temporary Notification)
        // TN adalah komponen internal Toast yang bertanggung jawab untuk menampilkan Toast di layar.
        // Kita perlu mengakses field private 'mTN' di Toast dan 'mParams' di TN untuk memodifikasi
        // animasi dan parameter tampilan window secara kustom.
        try {
            // Membaca field 'mTN' (Temporary Notification) dari objek Toast menggunakan refleksi.
            // Field ini menyimpan instance TN yang mengelola window Toast aktual.
            val tn: Any? = readPrivateField(toast, "mTN")

            // Jika TN tidak null, lanjutkan untuk mendapatkan 'mParams' dari TN.
            if (tn != null) {
                // Membaca field 'mParams' (WindowManager.LayoutParams) dari objek TN menggunakan refleksi.
                // Field ini berisi parameter tampilan window untuk Toast.
                val params: Any? = readPrivateField(tn, "mParams")

                // Memeriksa apakah objek yang didapat adalah WindowManager.LayoutParams.
                if (params is WindowManager.LayoutParams) {
                    // Mengubah animasi window.
                    params.windowAnimations = R.style.Animation_AppCompat_Tooltip

                    // Mengatur flags window. Ini mengontrol perilaku window.
                    params.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or // Menjaga layar tetap menyala selama Toast tampil.
                            // The flags are assigned, not OR-ed, so whatever flags TN had set
                            // before are replaced by exactly these two.
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE  // Membuat window tidak dapat fokus, sehingga tidak akan mengganggu input user.

                    // Mengatur lebar window Toast.
                    // Nilai -1 seringkali mempertandakan "MATCH_PARENT" yang berarti lebar
                    // akan diatur agar sesuai dengan lebar layar perangkat. Ini berguna untuk banner.
                    params.width = -1 // Anda bisa pertimbangkan WindowManager.LayoutParams.MATCH_PARENT untuk -1

                    // Mengatur tinggi window Toast.
                    // Nilai -2 mempertandakan "WRAP_CONTENT" yang berarti tinggi
                    // akan disesuaikan secara otomatis agar sesuai dengan konten di dalam Toast.
                    params.height = -2 // Anda bisa pertimbangkan WindowManager.LayoutParams.WRAP_CONTENT untuk -2
                }
            }
        } catch (ignored: Exception) {
            // Menangkap semua jenis exception yang mungkin terjadi selama pembacaan field atau
            // modifikasi LayoutParams. Ini penting karena refleksi bisa fragile.
            // Blok catch ini akan mencegah aplikasi crash jika terjadi masalah.
        }
    }

    fun createToast(
        context: Context,
        view: View,
        gravity: Int,
        xOffset: Int,
        yOffset: Int,
        duration: Int
    ) = Toast(context).apply {
        // A Toast made with the constructor has no content view, so this view is all the toast
        // displays.
        this.view = view
        setGravity(gravity, xOffset, yOffset)
        this.duration = duration
    }

    fun setWidthToScreenMinusMargin(viewGroup: ViewGroup) {
        // The root must already have FrameLayout.LayoutParams or this cast throws. Example: 1080
        // px wide at density 2.625 gives 16dp = 42 px, so width is 1038.
        val params = (viewGroup.layoutParams as FrameLayout.LayoutParams).apply {
            width = ViewUtils.getScreenWidth() - ResourceHelper.dpToPx(16f)
        }
        // Assigning the params back makes the view lay itself out again with the new width.
        viewGroup.layoutParams = params
    }

    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    fun readPrivateField(obj: Any, fieldName: String): Any? {
        // getDeclaredField looks only at the object's own class, so a field declared in a
        // superclass throws NoSuchFieldException.
        val field = obj.javaClass.getDeclaredField(fieldName)?.apply {
            isAccessible = true
        } ?: return null
        return field.get(obj)
    }

    fun makeBannerToast(
        context: Context,
        title: String,
        contentText: String,
        logoRes: Int,
        duration: Int
    ): Toast {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.toast_banner, null)

        // The !! calls require toast_banner to contain these ids; a missing id throws here when
        // the toast is built.
        view.findViewById<RoundedImageView>(R.id.icon)!!.setImageResource(logoRes)
        view.findViewById<TextView>(R.id.tvPaymentSuccess)!!.text = title
        view.findViewById<TextView>(R.id.tvDetail)!!.text = contentText

        val rootView = view.findViewById<ViewGroup>(R.id.root_layout)
        setWidthToScreenMinusMargin(rootView!!)

        // Top edge with zero offsets; the full-width, wrap-height window comes from
        // adjustToastWindow.
        val toast = createToast(context, view, Gravity.TOP, 0, 0, duration)
        // Must run on this instance before it is shown, since it edits that toast's own window
        // params.
        adjustToastWindow(toast)
        return toast
    }
}
