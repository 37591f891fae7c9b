/*
 * Walks every field of R.layout, keeps the layouts the data-binding mapper knows, inflates each
 * one through DataBindingUtil and checks the generated binding. For each binding it checks the
 * class name and that every public final instance view field was filled. The final count pins how
 * many mapped layouts there are, so adding or removing a binding layout changes the expected
 * number.
 */
package com.brivanix.learner.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivanix.learner.DataBinderMapperImpl;
import com.brivanix.learner.R;
import com.google.android.material.tabs.TabItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Every data-binding layout of the mapper inflates into its binding class, with its views found. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyMappedLayoutInflatesWithItsViews() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The theme is set before the inflater is taken from the activity, so theme attributes in
        // the layouts resolve against AppTheme.
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int count = 0;
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            // getLayoutId answers 0 for a key with no binding, which skips plain layouts; for
            // layout fragment_home the key looked up is "layout/fragment_home_0".
            if (mapper.getLayoutId("layout/" + name + "_0") == 0) {
                continue;
            }
            // With attachToRoot false, the throwaway FrameLayout only supplies layout params and
            // the binding's root stays detached.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, field.getInt(null), new FrameLayout(activity), false);
            assertNotNull(name, binding);
            assertEquals(name, camel(name) + "BindingImpl", binding.getClass().getSimpleName());
            // The view fields are declared on the abstract binding class, such as
            // FragmentHomeBinding, not on its Impl subclass, hence getSuperclass.
            for (Field view : binding.getClass().getSuperclass().getDeclaredFields()) {
                int mod = view.getModifiers();
                // A TabItem only describes a tab: TabLayout takes it out of the view tree.
                if (Modifier.isPublic(mod) && Modifier.isFinal(mod) && !Modifier.isStatic(mod)
                        && view.getType() != TabItem.class) {
                    assertNotNull(name + "." + view.getName(), view.get(binding));
                }
            }
            count++;
        }
        assertEquals(87, count);
    }

    /**
     * Turns snake_case into CamelCase: "fragment_home" splits into "fragment" and "home" and
     * becomes "FragmentHome".
     */
    private static String camel(String name) {
        StringBuilder sb = new StringBuilder();
        for (String part : name.split("_")) {
            sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return sb.toString();
    }
}
