package pl.com.lanlalix.mobile.app.base.extensions

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/** Shows the dialog over the activity. */
fun showDialog(activity: FragmentActivity, dialog: DialogFragment) = addFragment(activity, dialog)
