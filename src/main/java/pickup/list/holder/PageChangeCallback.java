/*
 * Makes the banner ViewPager2 loop. The adapter holds a clone page at each end, and when scrolling
 * settles the pager jumps without animation from a clone to the matching real page. Selecting a
 * real page moves the indicator; when the user drove the selection, it also restarts the view
 * model's auto scroll.
 */
package pickup.list.holder;

import androidx.viewpager2.widget.ViewPager2;

import pickup.list.listener.PickupFragmentCallback;

import pl.com.lanlalix.mobile.app.list.ui.PickupListFragment;
import pl.com.lanlalix.mobile.app.list.viewmodel.PickupListViewModel;

public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {

    public boolean isUserDragging;
    public final CarouselHolder holder;

    public  PageChangeCallback(CarouselHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        if (state == 0) {  //  idle (finished scrolling)
            CarouselHolder carouselHolder = this.holder;
            int position = carouselHolder.binding.viewPager.getCurrentItem();

            // Fake circular/loop scrolling logic 🔄
            if (position == carouselHolder.getItemCount() - 1) {
                // Example: with 5 items (3 real pages), settling on 4 jumps to 1 and settling on 0
                // jumps to 3.
                carouselHolder.binding.viewPager.setCurrentItem(1, false);      // jump to real first
            } else if (position == 0) {
                carouselHolder.binding.viewPager.setCurrentItem(carouselHolder.getItemCount() - 2, false);  // jump to real last
            }

            // Cleared only at idle. Settling (state 2) keeps the flag, so the selection that ends
            // a drag still counts as the user's.
            isUserDragging = false;
        } else if (state == 1) {  // start dragging
            isUserDragging = true;
        }
    }

    @Override
    public final void onPageSelected(int position) {
        // Don't react if it's one of the cloned fake items 🙅‍♂️
        if (position != 0 && position != holder.getItemCount() - 1) {

            // Set indicator position 📍
            holder.binding.indicator.animatePageSelected(position - 1);

            if (isUserDragging) {
                PickupFragmentCallback listener = holder.listener;
                if (listener != null) {
                    // The listener must be a PickupListFragment. Selecting real page 2 stores
                    // bannerIndex 1.
                    PickupListViewModel vmodel = ((PickupListFragment) listener).getViewModel();

                    vmodel.bannerIndex = position - 1;
                    vmodel.startBannerAutoScroll();
                }

            }
        }
    }
}
