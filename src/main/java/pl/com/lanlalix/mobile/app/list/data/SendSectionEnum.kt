package pl.com.lanlalix.mobile.app.list.data

import pl.com.lanlalix.mobile.app.release.R

/**
 * Every entry has a text resource, so textResId is never null here.
 */
enum class SendSectionEnum(val textResId: Int) {
    READY_TO_SEND(R.string.send_section_ready_to_send),
    ALREADY_SEND(R.string.send_section_already_send)
    ;

    /** The section title's text resource, under the name the send list adapter reads. */
    val labelResId: Int
        get() = textResId
}
