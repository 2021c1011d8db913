package pl.com.lanlalix.mobile.app.base.dialogs

/**
 * Info dialog on the simple dialog layout. Subclasses supply the title through getTitle() and the
 * other texts, the image and the screen name through the properties below, which feed the
 * SimpleDialogFragment getters the layout binds. A null button text hides that button.
 */
abstract class BaseInfoDialog : SimpleDialogFragment() {

    abstract val content: CharSequence?

    abstract val acceptButtonText: String?

    abstract val rejectButtonText: String?

    /**
     * A drawable resource id, shown as the dialog image.
     */
    abstract val iconResId: Int

    /**
     * The name logged when the dialog is created.
     */
    abstract val screenName: String

    override fun getMessage(): CharSequence? = content

    override fun getPrimaryButtonText(): String? = acceptButtonText

    override fun getSecondaryButtonText(): String? = rejectButtonText

    override fun getTitleResId(): Int = iconResId

    override fun getDialogName(): String = screenName

    /**
     * Empty: SimpleDialogFragment binds the texts, image and buttons in onViewCreated.
     */
    override fun setupViews() {
    }
}
