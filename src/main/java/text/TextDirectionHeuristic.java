package text;

import camera.session.SessionHolder;

/**
 * First-strong heuristic that answers left-to-right when no strong character is found.
 */
public final class TextDirectionHeuristic {
    public static final SessionHolder instance = new SessionHolder(new TextDirectionInfo(), false);

    private TextDirectionHeuristic() {
    }
}
