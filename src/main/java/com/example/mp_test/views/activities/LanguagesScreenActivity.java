/*
 * Builds the language list from two parallel resource arrays, names and codes, checking the entry
 * whose code matches the current language, and observes the native ad for this screen's lifetime.
 * The done button reads the adapter's selectedPosition at click time, so the row picked last
 * decides the locale.
 */
package com.example.mp_test.views.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.mp_test.others.otherClasses.GenericModel;
import com.example.mp_test.others.otherClasses.LocaleHelper;

import java.util.Arrays;

import app.adapters.LanguageAdapter;
import app.ads2.AppPreferences;
import app.callbacks.ActivityCallback;
import app.player.PreferenceStoreFactory;
import app.player.callbacks.ViewModelSupplier;
import app.viewmodels.AdViewModel;
import compat.BaseCompatActivity;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import musicplayer.audioplayer.mp3.R;
import ui.binding.LanguagesScreenBinding;

/**
 * First-run language choice: the app's languages with the current one checked, and the native ad
 * the splash preloaded. Done applies the chosen language, marks the first run over and opens the
 * home screen.
 */
public final class LanguagesScreenActivity extends BaseCompatActivity {
    public LanguagesScreenBinding binding;
    public final LanguageAdapter adapter = new LanguageAdapter();
    /**
     * Id 13 falls to PreferenceStoreFactory's default branch, so this resolves AppPreferences on
     * first use.
     */
    public final Lazy tinyDB = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PreferenceStoreFactory(this, 13));
    public final Lazy adViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelSupplier(this, 4));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LocaleHelper.INSTANCE.onAttach(this);
        binding = LanguagesScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        String[] names = getResources().getStringArray(R.array.appLanguages);
        String[] codes = getResources().getStringArray(R.array.appLanguageCodes);
        // indexOf gives -1 when the current code is not listed; max turns that into 0, the first
        // language.
        int selected = Math.max(0, Arrays.asList(codes).indexOf(LocaleHelper.INSTANCE.getLanguage(this)));
        // codes must be at least as long as names, since both are indexed by i.
        for (int i = 0; i < names.length; i++) {
            adapter.items.add(new GenericModel(names[i], codes[i], i == selected));
        }
        adapter.selectedPosition = selected;
        binding.languageRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.languageRecycler.setAdapter(adapter);
        ((AdViewModel) adViewModel.getValue()).adsRepository.nativeAd.observe(this, new ActivityCallback(this, 4)::invoke);
        binding.doneBtn.setOnClickListener(v -> {
            LocaleHelper.INSTANCE.setLocale(this, codes[adapter.selectedPosition]);
            ((AppPreferences) tinyDB.getValue()).putBoolean("isFirstTime", false);
            // The activity is finished after starting HomeScreen, so going back from there does
            // not return here.
            startActivity(new Intent(this, HomeScreen.class));
            finish();
        });
    }
}
