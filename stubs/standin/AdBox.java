package standin;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in shared by the ad stand-ins in stubs/, which replace ad services that are not rebuilt
 * here: it answers their loads and draws their ads as plain solid boxes naming network and unit.
 */
public final class AdBox {

    public static final int ADMOB_COLOR = 0xFFA5D6A7;
    public static final int FB_COLOR = 0xFF90CAF9;
    public static final int STARTAPP_COLOR = 0xFFFFCC80;

    // For each application, as an SDK keeps it for its app's process: network name to the app ID
    // it was initialised with. A network that is absent was never initialised, so its loads fail
    // as a real SDK's would.
    private static final Map<Context, Map<String, String>> started = new WeakHashMap<>();

    private AdBox() {
    }

    public static void start(Context context, String network, String appId) {
        started.computeIfAbsent(context.getApplicationContext(), app -> new HashMap<>()).put(network, appId);
    }

    public static String appId(Context context, String network) {
        return started.getOrDefault(context.getApplicationContext(), Collections.emptyMap()).get(network);
    }

    /**
     * Answers a load after a short delay on the main looper, as a network would: it fails when
     * the network was not initialised or the unit ID is empty.
     */
    public static void load(Context context, String network, String unitId, Runnable loaded,
                            Runnable failed) {
        boolean ok = appId(context, network) != null && unitId != null && !unitId.isEmpty();
        new Handler(Looper.getMainLooper()).postDelayed(ok ? loaded : failed, 300);
    }

    /** A solid box with the given words; a click on it runs onClick. */
    public static TextView box(Context context, String text, int color, Runnable onClick) {
        TextView box = new TextView(context);
        box.setText(text);
        box.setTextColor(0xFF000000);
        box.setBackgroundColor(color);
        box.setGravity(Gravity.CENTER);
        box.setMinHeight(400);
        box.setOnClickListener(v -> onClick.run());
        return box;
    }

    /** Shows a full-screen ad with a Close button; onClose runs however the user closes it. */
    public static void showInterstitial(Context context, String text, int color, Runnable onClick,
                                        Runnable onClose) {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(box(context, text, color, onClick),
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        Button close = new Button(context);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        layout.addView(close);
        dialog.setContentView(layout);
        dialog.setOnDismissListener(d -> onClose.run());
        dialog.show();
    }
}
