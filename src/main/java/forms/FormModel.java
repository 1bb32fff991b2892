package forms;

import com.android.billingclient.api.UrlFormModel;

import controls.FlashController;

import filters.FilterHolder;

/**
 * What the three create forms hold, and the form tab (0 URL, 1 text, 2 contact). Each form model
 * is read under two names: urlForm and billingParams, textForm and tagFilter, contactForm and
 * filters.
 */
public final class FormModel {
    public int tab;
    public final Object urlForm;
    public final Object billingParams;
    public final Object textForm;
    public final Object tagFilter;
    public final Object contactForm;
    public final Object filters;

    public FormModel() {
        urlForm = billingParams = new UrlFormModel();
        textForm = tagFilter = new FilterHolder(null);
        contactForm = filters = new FlashController();
    }

    public void selectTab(int tab) {
        this.tab = tab;
    }
}
