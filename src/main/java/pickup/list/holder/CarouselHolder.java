package pickup.list.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.OnboardingPagerBinding;

import pickup.list.listener.PickupFragmentCallback;

/**
 * Holder for the banner pager. It owns the page callback that reads this binding and the item
 * count.
 */
public final class CarouselHolder extends RecyclerView.ViewHolder {

    public final OnboardingPagerBinding binding;
    public final PageChangeCallback pageCallback;
    public static final int DEFAULT_INDEX = 0;

    public final PickupFragmentCallback listener;

    /** The page callback, under the name the list adapter registers it by. */
    public final PageChangeCallback pageChangeCallback;

    /** The host the banner pages report their clicks to: the pickup list screen. */
    public final PickupFragmentCallback bannerCallback;

    public  CarouselHolder(OnboardingPagerBinding binding, PickupFragmentCallback listener){
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        this.pageCallback = new PageChangeCallback(this);
        this.pageChangeCallback = this.pageCallback;
        this.bannerCallback = listener;

    }

    /**
     * Returns 0 when the pager has no adapter. The callback's edge checks then compare against -1
     * and -2, which no position matches.
     */
    public final int getItemCount() {
        RecyclerView.Adapter adapter  = binding.viewPager.getAdapter();
        return adapter != null ? adapter.getItemCount() : 0;
    }
}
