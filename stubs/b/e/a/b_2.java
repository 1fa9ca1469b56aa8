// Stand-in for RxPermissions, kept under the short name its caller uses (not served by any
// registry): emits one a_2 per permission; those not yet granted are asked for through a headless
// fragment and emitted when the answer arrives.
package b.e.a;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;

public class b_2 {
    private static final String TAG = "b.e.a.b_2";
    private final FragmentActivity activity;

    public b_2(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<a_2> b(String... permissions) {
        List<a_2> granted = new ArrayList<>();
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(new a_2(permission, true, false));
            } else {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return Observable.fromIterable(granted);
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = missing.toArray(new String[0]);
        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNow();
        fragment.requestPermissions(fragment.permissions, 42);
        // Unlike RxPermissions, which keeps the requested order and asks only on subscription,
        // this asks as soon as b is called and emits already-granted entries first.
        return Observable.concat(Observable.fromIterable(granted), fragment.results);
    }

    public static class RequestFragment extends Fragment {
        final ReplaySubject<a_2> results = ReplaySubject.create();
        String[] permissions;

        public RequestFragment() {
            setRetainInstance(true);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] grantResults) {
            for (int i = 0; i < permissions.length; i++) {
                boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
                results.onNext(new a_2(permissions[i], granted, !granted && shouldShowRequestPermissionRationale(permissions[i])));
            }
            results.onComplete();
            // RxPermissions keeps its fragment attached; this one removes itself after one answer.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
