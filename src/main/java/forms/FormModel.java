/*
 * Creates the three form models once and keeps them for the model's lifetime; selectTab only
 * records a number, with no range check.
 */
package forms;

import com.android.billingclient.api.UrlFormModel;

import controls.FlashController;

import filters.FilterHolder;

/**
 * What the three create forms hold, and the form tab (0 URL, 1 text, 2 contact).
 */
public final class FormModel {
    public int tab;
    public final Object urlForm;
    public final Object textForm;
    public final Object contactForm;

    public FormModel() {
        urlForm = new UrlFormModel();
        textForm = new FilterHolder(null);
        // The no-argument FlashController leaves all contact fields null until set.
        contactForm = new FlashController();
    }

    public void selectTab(int tab) {
        this.tab = tab;
    }
}
