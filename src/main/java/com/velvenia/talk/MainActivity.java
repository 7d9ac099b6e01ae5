/*
 * Makes the toolbar the action bar and builds a MaterialDrawer navigation drawer around
 * R.id.drawer_layout. The account header is built with no profiles and the drawer with no items,
 * and both listeners only return fixed values. The drawer's state is saved with the instance
 * state, and Back closes an open drawer before leaving the activity.
 */
package com.velvenia.talk;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.AccountHeaderBuilder;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;

public class MainActivity extends AppCompatActivity {
    Toolbar toolbar;
    private Drawer result = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle("Materiel Drawer test");
        new AccountHeaderBuilder()
                .withActivity(this)
                .addProfiles()
                .withOnAccountHeaderListener(new AccountHeader.OnAccountHeaderListener() {
                    @Override
                    public boolean onProfileChanged(View view, IProfile profile, boolean currentProfile) {
                       // Returning false reports the profile change as not consumed.
                       return false;
                    }
                })
                .build();

        result = new DrawerBuilder()
                .withActivity(this)
                .withRootView(R.id.drawer_layout)
                .withToolbar(toolbar)
                .withActionBarDrawerToggle(true)
                .withActionBarDrawerToggleAnimated(true)
                .addDrawerItems()
                .withOnDrawerItemClickListener(new Drawer.OnDrawerItemClickListener() {
                    @Override
                    public boolean onItemClick(View view, int position, IDrawerItem drawerItem) {
                        // Returning true marks every item click as handled by this listener.
                        return true;
                    }
                })
                .build();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // saveInstanceState adds the drawer's state to outState and returns that bundle for super
        // to save. result is always assigned in onCreate.
        super.onSaveInstanceState(result.saveInstanceState(outState));
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first and reaches the default handling only when the drawer
        // is closed.
        if (result != null && result.isDrawerOpen()) {
            result.closeDrawer();
        } else {
            super.onBackPressed();
        }
    }
}
