/*
 * Lists three states: inactive, selected and unselected.
 */
package pl.com.lanlalix.mobile.app.rating

enum class RatingState(){
    INACTIVE,
    SELECTED,
    UNSELECTED
}
