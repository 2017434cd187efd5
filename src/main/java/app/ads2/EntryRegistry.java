/*
 * Builds a fixed lookup table, once, that maps string keys to small sets of strings, and exposes
 * it through a public static field. All the work happens in the static initializer, which the JVM
 * runs when the class is first initialized. It first makes two decoder calls whose results are
 * dropped, then creates the shared instance, then decodes 89 keys and 257 values through
 * StringDecoder and joins them with Kotlin's mapOf and setOf. No methods are declared, so callers
 * read the table directly, and it is shared by every user in the class loader. Other threads that
 * touch the class wait until initialization has finished.
 */
package app.ads2;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.collections.SetsKt;
import strings.StringDecoder;

/**
 * Declared final with no instance fields, so an object of this class holds no data, and all
 * content lives in the two static fields. If any decoder call throws while the static block runs,
 * class initialization fails. The first access then throws ExceptionInInitializerError, and every
 * later access in the same class loader throws NoClassDefFoundError. A single bad code therefore
 * makes the whole class unusable rather than leaving a partly built table. Adding a new pair means
 * adding one more key code and its value codes to the mapOf argument list; nothing else in the
 * class refers to the pairs by position or by count.
 */
public final class EntryRegistry {
    /**
     * Gets the object created in the static block, which is the only instance this class creates
     * itself. The class declares no instance fields, so the object carries no state, and callers
     * reach the table through the static entries field instead. INSTANCE is assigned before the
     * table is built. As a result, while the map arguments are being decoded, INSTANCE is already
     * non-null but entries is still null. This order only matters to code that runs during
     * initialization on the initializing thread, because other threads are held back until the
     * static block completes.
     */
    public static final EntryRegistry INSTANCE;
    // Maps each decoded key to its set of decoded strings.
    public static final Map entries;

    static {
        // The finished map is kept in a local first, so the static final field is assigned exactly
        // once, after every key and value has been decoded and mapOf has returned. If any decode
        // call throws, the assignment to entries is never reached and the exception leaves the
        // static block, so the field is never observed holding a half-built table. Declaring the
        // local here, ahead of the two discarded lookups, has no effect on order. Order is set
        // only by the statements that follow.
        Map map;
        // These two lookups run for their side effects only; the results are not used.
        StringDecoder.decode(-8743793968849128176L);
        // Because both discarded lookups come before the table build, they are always the first
        // two decoder calls this class makes, and this one is always second. Moving them after the
        // mapOf call, or removing them, would change how many decoder calls precede the first key
        // decode. Any behaviour of StringDecoder that depends on call count or order would then
        // see a different sequence. Keep them in place when editing the pairs below.
        StringDecoder.decode(-8743794041863572208L);
        // Calls the implicit no-argument constructor, the only constructor the class has, since
        // none is declared. The object is built here, after the two discarded lookups and before
        // any table decoding, and it is stored at once in INSTANCE.
        EntryRegistry entryRegistry = new EntryRegistry();
        INSTANCE = entryRegistry;
        // Java evaluates arguments left to right, so decoding follows the listed order: each
        // pair's key, then its values in array order, then the next pair. Kotlin's setOf drops
        // duplicate elements and mapOf keeps the last value for a repeated key. If decoded strings
        // collide, a set holds fewer strings than its listed codes and the map holds fewer than 89
        // keys, with a later pair silently replacing an earlier one. Both factories keep insertion
        // order, so iteration follows the listed order. Ten pairs list two values and 79 list
        // three, which gives 20 + 237 = 257 value calls.
        map = MapsKt.mapOf(
                new Pair(StringDecoder.decode(-8743794454180432624L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743794510015007472L), StringDecoder.decode(-8743794922331867888L)})),
                new Pair(StringDecoder.decode(-8743795334648728304L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743795416253106928L), StringDecoder.decode(-8743795828569967344L), StringDecoder.decode(-8743796240886827760L)})),
                new Pair(StringDecoder.decode(-8743796653203688176L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743796743398001392L), StringDecoder.decode(-8743797155714861808L), StringDecoder.decode(-8743797568031722224L)})),
                new Pair(StringDecoder.decode(-8743797980348582640L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743798104902634224L), StringDecoder.decode(-8743798517219494640L), StringDecoder.decode(-8743798929536355056L)})),
                new Pair(StringDecoder.decode(-8743799341853215472L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743799474997201648L), StringDecoder.decode(-8743799887314062064L), StringDecoder.decode(-8743800299630922480L)})),
                new Pair(StringDecoder.decode(-8743800711947782896L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743800776372292336L), StringDecoder.decode(-8743801188689152752L), StringDecoder.decode(-8743801601006013168L)})),
                new Pair(StringDecoder.decode(-8743802013322873584L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743802069157448432L), StringDecoder.decode(-8743802481474308848L), StringDecoder.decode(-8743802893791169264L)})),
                new Pair(StringDecoder.decode(-8743803306108029680L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743803477906721520L), StringDecoder.decode(-8743803890223581936L), StringDecoder.decode(-8743804302540442352L)})),
                new Pair(StringDecoder.decode(-8743804714857302768L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743804968260373232L), StringDecoder.decode(-8743805380577233648L), StringDecoder.decode(-8743805792894094064L)})),
                new Pair(StringDecoder.decode(-8743806205210954480L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743806437139188464L), StringDecoder.decode(-8743806849456048880L), StringDecoder.decode(-8743807261772909296L)})),
                new Pair(StringDecoder.decode(-8743807674089769712L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743807764284082928L), StringDecoder.decode(-8743808176600943344L), StringDecoder.decode(-8743808588917803760L)})),
                new Pair(StringDecoder.decode(-8743809001234664176L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743809185918257904L), StringDecoder.decode(-8743809598235118320L), StringDecoder.decode(-8743810010551978736L)})),
                new Pair(StringDecoder.decode(-8743810422868839152L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743810577487661808L), StringDecoder.decode(-8743810989804522224L), StringDecoder.decode(-8743811402121382640L)})),
                new Pair(StringDecoder.decode(-8743811814438243056L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743812029186607856L), StringDecoder.decode(-8743812441503468272L), StringDecoder.decode(-8743812853820328688L)})),
                new Pair(StringDecoder.decode(-8743813266137189104L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743813446525815536L), StringDecoder.decode(-8743813858842675952L), StringDecoder.decode(-8743814271159536368L)})),
                new Pair(StringDecoder.decode(-8743814683476396784L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743815091498289904L), StringDecoder.decode(-8743815503815150320L), StringDecoder.decode(-8743815916132010736L)})),
                new Pair(StringDecoder.decode(-8743816328448871152L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743816513132464880L), StringDecoder.decode(-8743816925449325296L), StringDecoder.decode(-8743817337766185712L)})),
                new Pair(StringDecoder.decode(-8743817750083046128L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743817943356574448L), StringDecoder.decode(-8743818355673434864L), StringDecoder.decode(-8743818767990295280L)})),
                new Pair(StringDecoder.decode(-8743819180307155696L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743819339220945648L), StringDecoder.decode(-8743819751537806064L), StringDecoder.decode(-8743820163854666480L)})),
                new Pair(StringDecoder.decode(-8743820576171526896L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743820820984662768L), StringDecoder.decode(-8743821233301523184L), StringDecoder.decode(-8743821645618383600L)})),
                new Pair(StringDecoder.decode(-8743822057935244016L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743822272683608816L), StringDecoder.decode(-8743822685000469232L), StringDecoder.decode(-8743823097317329648L)})),
                new Pair(StringDecoder.decode(-8743823509634190064L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743823741562424048L), StringDecoder.decode(-8743824153879284464L), StringDecoder.decode(-8743824566196144880L)})),
                new Pair(StringDecoder.decode(-8743824978513005296L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743825330700323568L), StringDecoder.decode(-8743825743017183984L), StringDecoder.decode(-8743826155334044400L)})),
                new Pair(StringDecoder.decode(-8743826567650904816L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743826752334498544L), StringDecoder.decode(-8743827164651358960L), StringDecoder.decode(-8743827576968219376L)})),
                new Pair(StringDecoder.decode(-8743827989285079792L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743828298522725104L), StringDecoder.decode(-8743828710839585520L), StringDecoder.decode(-8743829123156445936L)})),
                new Pair(StringDecoder.decode(-8743829535473306352L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743829793171344112L), StringDecoder.decode(-8743830205488204528L), StringDecoder.decode(-8743830617805064944L)})),
                new Pair(StringDecoder.decode(-8743831030121925360L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743831223395453680L), StringDecoder.decode(-8743831635712314096L), StringDecoder.decode(-8743832048029174512L)})),
                new Pair(StringDecoder.decode(-8743832460346034928L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743832773878647536L), StringDecoder.decode(-8743833186195507952L), StringDecoder.decode(-8743833598512368368L)})),
                new Pair(StringDecoder.decode(-8743834010829228784L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743834161153084144L), StringDecoder.decode(-8743834573469944560L), StringDecoder.decode(-8743834985786804976L)})),
                new Pair(StringDecoder.decode(-8743835398103665392L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743835638621833968L), StringDecoder.decode(-8743836050938694384L), StringDecoder.decode(-8743836463255554800L)})),
                new Pair(StringDecoder.decode(-8743836875572415216L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743837073140910832L), StringDecoder.decode(-8743837485457771248L), StringDecoder.decode(-8743837897774631664L)})),
                new Pair(StringDecoder.decode(-8743838310091492080L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743838542019726064L), StringDecoder.decode(-8743838954336586480L), StringDecoder.decode(-8743839366653446896L)})),
                new Pair(StringDecoder.decode(-8743839778970307312L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743839890639457008L), StringDecoder.decode(-8743840302956317424L), StringDecoder.decode(-8743840715273177840L)})),
                new Pair(StringDecoder.decode(-8743841127590038256L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743841389583043312L), StringDecoder.decode(-8743841801899903728L), StringDecoder.decode(-8743842214216764144L)})),
                new Pair(StringDecoder.decode(-8743842626533624560L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743842811217218288L), StringDecoder.decode(-8743843223534078704L), StringDecoder.decode(-8743843635850939120L)})),
                new Pair(StringDecoder.decode(-8743844048167799536L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743844275801066224L), StringDecoder.decode(-8743844688117926640L), StringDecoder.decode(-8743845100434787056L)})),
                new Pair(StringDecoder.decode(-8743845512751647472L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743845774744652528L), StringDecoder.decode(-8743846187061512944L), StringDecoder.decode(-8743846599378373360L)})),
                new Pair(StringDecoder.decode(-8743847011695233776L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743847260803336944L), StringDecoder.decode(-8743847673120197360L), StringDecoder.decode(-8743848085437057776L)})),
                new Pair(StringDecoder.decode(-8743848497753918192L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743848686732479216L), StringDecoder.decode(-8743849099049339632L), StringDecoder.decode(-8743849511366200048L)})),
                new Pair(StringDecoder.decode(-8743849923683060464L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743850108366654192L), StringDecoder.decode(-8743850520683514608L), StringDecoder.decode(-8743850933000375024L)})),
                new Pair(StringDecoder.decode(-8743851345317235440L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743851560065600240L), StringDecoder.decode(-8743851972382460656L), StringDecoder.decode(-8743852384699321072L)})),
                new Pair(StringDecoder.decode(-8743852797016181488L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743853011764546288L), StringDecoder.decode(-8743853424081406704L), StringDecoder.decode(-8743853836398267120L)})),
                new Pair(StringDecoder.decode(-8743854248715127536L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743854484938328816L), StringDecoder.decode(-8743854897255189232L), StringDecoder.decode(-8743855309572049648L)})),
                new Pair(StringDecoder.decode(-8743855721888910064L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743855979586947824L), StringDecoder.decode(-8743856391903808240L), StringDecoder.decode(-8743856804220668656L)})),
                new Pair(StringDecoder.decode(-8743857216537529072L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743857401221122800L), StringDecoder.decode(-8743857813537983216L), StringDecoder.decode(-8743858225854843632L)})),
                new Pair(StringDecoder.decode(-8743858638171704048L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743858848625101552L), StringDecoder.decode(-8743859260941961968L), StringDecoder.decode(-8743859673258822384L)})),
                new Pair(StringDecoder.decode(-8743860085575682800L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743860261669341936L), StringDecoder.decode(-8743860673986202352L), StringDecoder.decode(-8743861086303062768L)})),
                new Pair(StringDecoder.decode(-8743861498619923184L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743861683303516912L), StringDecoder.decode(-8743862095620377328L), StringDecoder.decode(-8743862507937237744L)})),
                new Pair(StringDecoder.decode(-8743862920254098160L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743863126412528368L), StringDecoder.decode(-8743863538729388784L), StringDecoder.decode(-8743863951046249200L)})),
                new Pair(StringDecoder.decode(-8743864363363109616L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743864556636637936L), StringDecoder.decode(-8743864968953498352L), StringDecoder.decode(-8743865381270358768L)})),
                new Pair(StringDecoder.decode(-8743865793587219184L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743866046990289648L), StringDecoder.decode(-8743866459307150064L), StringDecoder.decode(-8743866871624010480L)})),
                new Pair(StringDecoder.decode(-8743867283940870896L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743867558818777840L), StringDecoder.decode(-8743867971135638256L), StringDecoder.decode(-8743868383452498672L)})),
                new Pair(StringDecoder.decode(-8743868795769359088L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743869057762364144L), StringDecoder.decode(-8743869470079224560L), StringDecoder.decode(-8743869882396084976L)})),
                new Pair(StringDecoder.decode(-8743870294712945392L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743870646900263664L), StringDecoder.decode(-8743871059217124080L), StringDecoder.decode(-8743871471533984496L)})),
                new Pair(StringDecoder.decode(-8743871883850844912L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743872047059602160L), StringDecoder.decode(-8743872459376462576L), StringDecoder.decode(-8743872871693322992L)})),
                new Pair(StringDecoder.decode(-8743873284010183408L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743873464398809840L), StringDecoder.decode(-8743873876715670256L), StringDecoder.decode(-8743874289032530672L)})),
                new Pair(StringDecoder.decode(-8743874701349391088L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743874920392723184L), StringDecoder.decode(-8743875332709583600L), StringDecoder.decode(-8743875745026444016L)})),
                new Pair(StringDecoder.decode(-8743876157343304432L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743876440811145968L), StringDecoder.decode(-8743876853128006384L), StringDecoder.decode(-8743877265444866800L)})),
                new Pair(StringDecoder.decode(-8743877677761727216L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743877875330222832L), StringDecoder.decode(-8743878287647083248L), StringDecoder.decode(-8743878699963943664L)})),
                new Pair(StringDecoder.decode(-8743879112280804080L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743879309849299696L), StringDecoder.decode(-8743879722166160112L), StringDecoder.decode(-8743880134483020528L)})),
                new Pair(StringDecoder.decode(-8743880546799880944L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743880761548245744L), StringDecoder.decode(-8743881173865106160L), StringDecoder.decode(-8743881586181966576L)})),
                new Pair(StringDecoder.decode(-8743881998498826992L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743882183182420720L), StringDecoder.decode(-8743882595499281136L), StringDecoder.decode(-8743883007816141552L)})),
                new Pair(StringDecoder.decode(-8743883420133001968L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743883883989469936L), StringDecoder.decode(-8743884296306330352L), StringDecoder.decode(-8743884708623190768L)})),
                new Pair(StringDecoder.decode(-8743885120940051184L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743885370048154352L), StringDecoder.decode(-8743885782365014768L), StringDecoder.decode(-8743886194681875184L)})),
                new Pair(StringDecoder.decode(-8743886606998735600L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743886817452133104L), StringDecoder.decode(-8743887229768993520L), StringDecoder.decode(-8743887642085853936L)})),
                new Pair(StringDecoder.decode(-8743888054402714352L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743888247676242672L), StringDecoder.decode(-8743888659993103088L), StringDecoder.decode(-8743889072309963504L)})),
                new Pair(StringDecoder.decode(-8743889484626823920L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743889660720483056L), StringDecoder.decode(-8743890073037343472L), StringDecoder.decode(-8743890485354203888L)})),
                new Pair(StringDecoder.decode(-8743890897671064304L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743891060879821552L), StringDecoder.decode(-8743891473196681968L), StringDecoder.decode(-8743891885513542384L)})),
                new Pair(StringDecoder.decode(-8743892297830402800L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743892508283800304L), StringDecoder.decode(-8743892920600660720L)})),
                new Pair(StringDecoder.decode(-8743893332917521136L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743893539075951344L), StringDecoder.decode(-8743893951392811760L)})),
                new Pair(StringDecoder.decode(-8743894363709672176L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743894608522808048L), StringDecoder.decode(-8743895020839668464L)})),
                new Pair(StringDecoder.decode(-8743895433156528880L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743895639314959088L), StringDecoder.decode(-8743896051631819504L)})),
                new Pair(StringDecoder.decode(-8743896463948679920L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743896790366194416L), StringDecoder.decode(-8743897202683054832L), StringDecoder.decode(-8743897614999915248L)})),
                new Pair(StringDecoder.decode(-8743898027316775664L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743898229180238576L), StringDecoder.decode(-8743898641497098992L)})),
                new Pair(StringDecoder.decode(-8743899053813959408L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743899298627095280L), StringDecoder.decode(-8743899710943955696L), StringDecoder.decode(-8743900123260816112L)})),
                new Pair(StringDecoder.decode(-8743900535577676528L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743900733146172144L), StringDecoder.decode(-8743901145463032560L)})),
                new Pair(StringDecoder.decode(-8743901557779892976L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743901789708126960L), StringDecoder.decode(-8743902202024987376L)})),
                new Pair(StringDecoder.decode(-8743902614341847792L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743902790435506928L), StringDecoder.decode(-8743903202752367344L)})),
                new Pair(StringDecoder.decode(-8743903615069227760L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743903842702494448L), StringDecoder.decode(-8743904255019354864L)})),
                new Pair(StringDecoder.decode(-8743904667336215280L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743904946509089520L), StringDecoder.decode(-8743905358825949936L), StringDecoder.decode(-8743905771142810352L)})),
                new Pair(StringDecoder.decode(-8743906183459670768L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743906385323133680L), StringDecoder.decode(-8743906797639994096L), StringDecoder.decode(-8743907209956854512L)})),
                new Pair(StringDecoder.decode(-8743907622273714928L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743907871381818096L), StringDecoder.decode(-8743908283698678512L), StringDecoder.decode(-8743908696015538928L)})),
                new Pair(StringDecoder.decode(-8743909108332399344L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743909310195862256L), StringDecoder.decode(-8743909722512722672L), StringDecoder.decode(-8743910134829583088L)})),
                new Pair(StringDecoder.decode(-8743910547146443504L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743910796254546672L), StringDecoder.decode(-8743911208571407088L), StringDecoder.decode(-8743911620888267504L)})),
                new Pair(StringDecoder.decode(-8743912033205127920L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743912222183688944L), StringDecoder.decode(-8743912634500549360L), StringDecoder.decode(-8743913046817409776L)})),
                new Pair(StringDecoder.decode(-8743913459134270192L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743913626637994736L), StringDecoder.decode(-8743914038954855152L), StringDecoder.decode(-8743914451271715568L)})),
                new Pair(StringDecoder.decode(-8743914863588575984L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743915164236286704L), StringDecoder.decode(-8743915576553147120L), StringDecoder.decode(-8743915988870007536L)})),
                new Pair(StringDecoder.decode(-8743916401186867952L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743916611640265456L), StringDecoder.decode(-8743917023957125872L), StringDecoder.decode(-8743917436273986288L)})),
                new Pair(StringDecoder.decode(-8743917848590846704L), SetsKt.setOf(new String[]{StringDecoder.decode(-8743918097698949872L), StringDecoder.decode(-8743918510015810288L), StringDecoder.decode(-8743918922332670704L)})));
        // Counting the key calls as well, the table needs 89 + 257 = 346 decoder calls, or 348
        // with the two discarded lookups, and all of them succeed before this assignment runs.
        // Until then, entries is null within the initializing thread. The field uses the raw Map
        // type, so Java callers get no generic checking. Keys and set elements come from the
        // decoder as Strings, and each value is a Kotlin Set, but a reader must cast keys to
        // String and values to Set before using them. A lookup with a key not in the table returns
        // null, as Map.get does.
        entries = map;
    }
}
