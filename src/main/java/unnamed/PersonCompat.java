/*
 * Holds a person's name, URI, key, bot flag and importance flag, filled from a Builder, and
 * converts them to an android.app.Person.
 */
package unnamed;

import android.app.Person;

public final class PersonCompat {
    public CharSequence name;
    public String uri;
    public String key;
    public boolean isBot;
    public boolean isImportant;

    public static final class Builder {
        public CharSequence name;
        public String uri;
        public String key;
        public boolean isBot;
        public boolean isImportant;
    }

    /**
     * Copies every Builder field, so later changes to the builder do not affect this object.
     */
    public PersonCompat(Builder builder) {
        this.name = builder.name;
        this.uri = builder.uri;
        this.key = builder.key;
        this.isBot = builder.isBot;
        this.isImportant = builder.isImportant;
    }

    /**
     * Each stored field goes straight into Person.Builder, and the icon is always set to null.
     */
    public final Person toAndroidPerson() {
        Person.Builder builderSetName = new Person.Builder().setName(this.name);
        builderSetName.setIcon(null);
        builderSetName.setUri(this.uri);
        builderSetName.setKey(this.key);
        builderSetName.setBot(this.isBot);
        builderSetName.setImportant(this.isImportant);
        return builderSetName.build();
    }
}
