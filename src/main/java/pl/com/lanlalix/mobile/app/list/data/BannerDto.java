/*
 * An immutable banner record holding an image address, an optional click address, an active flag
 * and a destination. It has field-by-field equality, a hash built from the same four fields, and a
 * string form that lists them.
 */
package pl.com.lanlalix.mobile.app.list.data;

import kotlin.jvm.internal.Intrinsics;

import pl.com.lanlalix.mobile.app.base.api.models.responses.configuration.banner.BannerDestination;

public final class BannerDto {
    public final BannerDestination destination;
    public final String imgUrl;
    public final boolean isActive;
    public final String urlToOpenAfterClick;

    public BannerDto(String imgUrl, String urlToOpenAfterClick, boolean isActive, BannerDestination destination) {
        this.imgUrl = imgUrl;
        this.urlToOpenAfterClick = urlToOpenAfterClick;
        this.isActive = isActive;
        this.destination = destination;
    }

    /** The address a click on the banner opens, if any. */
    public final String getUrl() {
        return this.urlToOpenAfterClick;
    }

    /** Whether the banner is shown (its active flag), carried into copies of it. */
    public final boolean getContent() {
        return this.isActive;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BannerDto)) {
            return false;
        }
        BannerDto bannerDto = (BannerDto) obj;
        // The strings go through Intrinsics.areEqual, while destination is compared by reference.
        return Intrinsics.areEqual(this.imgUrl, bannerDto.imgUrl) && Intrinsics.areEqual(this.urlToOpenAfterClick, bannerDto.urlToOpenAfterClick) && this.isActive == bannerDto.isActive && this.destination == bannerDto.destination;
    }

    public final int hashCode() {
        // imgUrl is used without a null check, so hashCode throws NullPointerException when it is
        // null, while a null click address or destination adds 0. Each step multiplies the running
        // total by 31 before adding the next field.
        int hashCode = this.imgUrl.hashCode() * 31;
        String str = this.urlToOpenAfterClick;
        int result = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        // The flag adds 1 when active and 0 when not; for example, a running total of 10 becomes
        // (10 + 1) * 31 = 341 for an active banner.
        result = (result + (this.isActive ? 1 : 0)) * 31;
        BannerDestination destination = this.destination;
        return result + (destination != null ? destination.hashCode() : 0);
    }

    public final String toString() {
        return "BannerDto(imgUrl=" + this.imgUrl + ", urlToOpenAfterClick=" + this.urlToOpenAfterClick + ", isActive=" + this.isActive + ", destination=" + this.destination + ")";
    }
}
