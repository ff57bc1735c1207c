package unnamed;

import android.view.View;

import com.dalmetec.technologies.backgrounderaser.activity.MainActivity;

/**
 * Tap on a promo app of the home screen: opens its store link from AppConstants.promoUrls. An
 * empty link opens nothing.
 */
public class AppItemClickListener implements View.OnClickListener {
    public MainActivity.AppListAdapter adapter;
    public MainActivity.AppViewHolder holder;

    public AppItemClickListener(MainActivity.AppListAdapter adapter, MainActivity.AppViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        String url = AppConstants.promoUrls[holder.getAdapterPosition()];
        if (!url.isEmpty()) {
            RateDialogRateClickListener.openLink(view.getContext(), url);
        }
    }
}
