package app.ui3;

import java.util.regex.Matcher;

/** The groups of one regular-expression match, read from the match's Matcher by index. */
public final class MatcherGroups {
    public final Result matchResult;

    public MatcherGroups(Matcher matcher) {
        this.matchResult = new Result(matcher);
    }

    /** The match the groups belong to. */
    public static final class Result {
        public final Matcher matcher;

        public Result(Matcher matcher) {
            this.matcher = matcher;
        }
    }
}
