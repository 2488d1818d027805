package velvorio.ms.werder_app_android.ui.base

import androidx.appcompat.app.AppCompatActivity

/** The AppCompat base under BaseActivity. */
open class ClientBaseActivity : AppCompatActivity()
