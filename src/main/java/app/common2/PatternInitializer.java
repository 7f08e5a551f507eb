package app.common2;

import ku.a_2;

import lu.u_2;

final class PatternInitializer extends u_2<kotlin.text.j_2> implements a_2<kotlin.text.j_2> {

    public static final PatternInitializer instance = new PatternInitializer();

    @Override
    public final kotlin.text.j_2 invoke() {
        // The text must start with letters and end with a letter or whitespace plus up to five
        // digits. An apostrophe or hyphen may not be doubled.
        return new kotlin.text.j_2("[a-zA-Z]+(('(?!'))?(-(?!-))?[/]?+[\\d]{0,5}[a-zA-Z\\s]?)*([a-zA-Z\\s][\\d]{0,5})+$");
    }

    PatternInitializer() {
        super(0);
    }
}
