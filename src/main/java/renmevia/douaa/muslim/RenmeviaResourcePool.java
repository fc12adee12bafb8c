/*
 * Holds, as public instance arrays, everything the reader screen needs for each of its nineteen
 * lists: a string key sent as the "type" extra, the item texts, a repeat count per item and a raw
 * clip per item, plus two tables of number images. The three arrays of a list are parallel, so
 * item i's text, count and clip sit at index i, and an item added to one array must be added to
 * all three. Only the keys are static; each new instance builds its own arrays. The tests read
 * these same fields from a fresh instance to know what the reader should show.
 */
package renmevia.douaa.muslim;

/**
 * The nineteen lists that RenmeviaActivity reads, chosen by the "type" extra: for each list its
 * item texts, their listed repeat counts and their clips (one entry per item in all three).
 */
public class RenmeviaResourcePool {

	/**
	 * The home menu sends RENMEVIA1 to RENMEVIA3 as the "type" extra, as MenuScreensTest checks.
	 * The sixteen ADKARMO keys name the lists of the second menu. Each key's value is its own name
	 * in lower case.
	 */
	public static final String RENMEVIA1 = "renmevia1";
	public static final String RENMEVIA2 = "renmevia2";
	public static final String RENMEVIA3 = "renmevia3";
	public static final String ADKARMO1 = "adkarmo1";
	public static final String ADKARMO2 = "adkarmo2";
	public static final String ADKARMO3 = "adkarmo3";
	public static final String ADKARMO4 = "adkarmo4";
	public static final String ADKARMO5 = "adkarmo5";
	public static final String ADKARMO6 = "adkarmo6";
	public static final String ADKARMO7 = "adkarmo7";
	public static final String ADKARMO8 = "adkarmo8";
	public static final String ADKARMO9 = "adkarmo9";
	public static final String ADKARMO10 = "adkarmo10";
	public static final String ADKARMO11 = "adkarmo11";
	public static final String ADKARMO12 = "adkarmo12";
	public static final String ADKARMO13 = "adkarmo13";
	public static final String ADKARMO14 = "adkarmo14";
	public static final String ADKARMO15 = "adkarmo15";
	public static final String ADKARMO16 = "adkarmo16";

	/** numberImages[i] shows the number i + 1. */
	public int[] numberImages = { R.drawable.num1, R.drawable.num2, R.drawable.num3, R.drawable.num4,
			R.drawable.num5, R.drawable.num6, R.drawable.num7, R.drawable.num8, R.drawable.num9,
			R.drawable.num10, R.drawable.num11, R.drawable.num12, R.drawable.num13, R.drawable.num14,
			R.drawable.num15, R.drawable.num16, R.drawable.num17, R.drawable.num18, R.drawable.num19,
			R.drawable.num20, R.drawable.num21, R.drawable.num22, R.drawable.num23, R.drawable.num24,
			R.drawable.num25, R.drawable.num26, R.drawable.num27 };

	/** Indexed by a count, up to the largest one the lists use; a count of 0 is never shown. */
	public int[] numberRepImages = { 0, R.drawable.num1, R.drawable.num2, R.drawable.num3 };

	// Morning. A listed 100 is played once and shown with r100.
	public String[] renmevia1 = {
			"أصبحنا وأصبح الملك لله، والحمد لله، لا إله إلا الله وحده لا شريك له",
			"بسم الله الذي لا يضر مع اسمه شيء في الأرض ولا في السماء وهو السميع العليم",
			"اللهم بك أصبحنا، وبك أمسينا، وبك نحيا، وبك نموت، وإليك النشور",
			"سبحان الله وبحمده",
			"اللهم أنت ربي لا إله إلا أنت، خلقتني وأنا عبدك" };
	/**
	 * One count per item, in item order. A count of 3 is stepped down one per Next press, showing
	 * 3, then 2, then 1 before the next item, while a 1 moves on at once. The 100 lies past the
	 * end of numberRepImages, which has four entries, so it has its own image instead.
	 */
	public int[] renmevia1repe = { 1, 3, 1, 100, 1 };
	/**
	 * Clip ids in item order. Entry i plays when item i is shown, and again on each count step of
	 * that same item.
	 */
	public int[] renmevia1Sound = { R.raw.renmevia1_1, R.raw.renmevia1_2, R.raw.renmevia1_3,
			R.raw.renmevia1_4, R.raw.renmevia1_5 };

	// Evening.
	public String[] renmevia2 = {
			"أمسينا وأمسى الملك لله، والحمد لله، لا إله إلا الله وحده لا شريك له",
			"أعوذ بكلمات الله التامات من شر ما خلق",
			"اللهم بك أمسينا، وبك أصبحنا، وبك نحيا، وبك نموت، وإليك المصير",
			"سبحان الله وبحمده",
			"اللهم أنت ربي لا إله إلا أنت، خلقتني وأنا عبدك" };
	/**
	 * Same counts as the morning list, so the fourth item's 100 is likewise passed in a single
	 * step.
	 */
	public int[] renmevia2repe = { 1, 3, 1, 100, 1 };
	public int[] renmevia2Sound = { R.raw.renmevia2_1, R.raw.renmevia2_2, R.raw.renmevia2_3,
			R.raw.renmevia2_4, R.raw.renmevia2_5 };

	// After prayer. A listed 11 is played once and shown with r33.
	public String[] renmevia3 = {
			"أستغفر الله",
			"اللهم أنت السلام ومنك السلام، تباركت يا ذا الجلال والإكرام",
			"سبحان الله، والحمد لله، والله أكبر",
			"لا إله إلا الله وحده لا شريك له، له الملك وله الحمد وهو على كل شيء قدير" };
	/**
	 * Four items, so the text and clip arrays must also have four entries. The leading 3 counts
	 * down as in the morning list, while the 11 on the third item is passed in one step in both
	 * directions.
	 */
	public int[] renmevia3repe = { 3, 1, 11, 1 };
	public int[] renmevia3Sound = { R.raw.renmevia3_1, R.raw.renmevia3_2, R.raw.renmevia3_3,
			R.raw.renmevia3_4 };

	// Waking up.
	public String[] renmeviaMo1 = {
			"الحمد لله الذي أحيانا بعد ما أماتنا وإليه النشور",
			"الحمد لله الذي عافاني في جسدي، ورد علي روحي، وأذن لي بذكره" };
	/**
	 * With every count at 1, each item of this list takes exactly one Next press.
	 */
	public int[] renmeviaMo1repe = { 1, 1 };
	public int[] renmeviaMo1Sound = { R.raw.renmevia_mo1_1, R.raw.renmevia_mo1_2 };

	// Sleep.
	public String[] renmeviaMo2 = {
			"باسمك اللهم أموت وأحيا",
			"اللهم قني عذابك يوم تبعث عبادك",
			"اللهم أسلمت نفسي إليك، وفوضت أمري إليك" };
	/**
	 * Three items, and only the middle one repeats, three times.
	 */
	public int[] renmeviaMo2repe = { 1, 3, 1 };
	public int[] renmeviaMo2Sound = { R.raw.renmevia_mo2_1, R.raw.renmevia_mo2_2, R.raw.renmevia_mo2_3 };

	// Entering the home.
	public String[] renmeviaMo3 = {
			"بسم الله ولجنا، وبسم الله خرجنا، وعلى الله ربنا توكلنا",
			"اللهم إني أسألك خير المولج وخير المخرج" };
	public int[] renmeviaMo3repe = { 1, 1 };
	public int[] renmeviaMo3Sound = { R.raw.renmevia_mo3_1, R.raw.renmevia_mo3_2 };

	// Leaving the home.
	public String[] renmeviaMo4 = {
			"بسم الله، توكلت على الله، ولا حول ولا قوة إلا بالله",
			"اللهم إني أعوذ بك أن أضل أو أضل، أو أزل أو أزل، أو أظلم أو أظلم، أو أجهل أو يجهل علي" };
	public int[] renmeviaMo4repe = { 1, 1 };
	public int[] renmeviaMo4Sound = { R.raw.renmevia_mo4_1, R.raw.renmevia_mo4_2 };

	// Entering the mosque.
	public String[] renmeviaMo5 = {
			"أعوذ بالله العظيم، وبوجهه الكريم، وسلطانه القديم، من الشيطان الرجيم",
			"بسم الله، والصلاة والسلام على رسول الله، اللهم افتح لي أبواب رحمتك" };
	public int[] renmeviaMo5repe = { 1, 1 };
	public int[] renmeviaMo5Sound = { R.raw.renmevia_mo5_1, R.raw.renmevia_mo5_2 };

	// Leaving the mosque.
	public String[] renmeviaMo6 = {
			"بسم الله، والصلاة والسلام على رسول الله، اللهم إني أسألك من فضلك",
			"اللهم اعصمني من الشيطان الرجيم" };
	public int[] renmeviaMo6repe = { 1, 1 };
	public int[] renmeviaMo6Sound = { R.raw.renmevia_mo6_1, R.raw.renmevia_mo6_2 };

	// Ablution.
	public String[] renmeviaMo7 = {
			"بسم الله",
			"أشهد أن لا إله إلا الله وحده لا شريك له، وأشهد أن محمدا عبده ورسوله" };
	public int[] renmeviaMo7repe = { 1, 1 };
	public int[] renmeviaMo7Sound = { R.raw.renmevia_mo7_1, R.raw.renmevia_mo7_2 };

	// Before eating.
	public String[] renmeviaMo8 = {
			"بسم الله",
			"بسم الله في أوله وآخره" };
	public int[] renmeviaMo8repe = { 1, 1 };
	public int[] renmeviaMo8Sound = { R.raw.renmevia_mo8_1, R.raw.renmevia_mo8_2 };

	// After eating.
	public String[] renmeviaMo9 = {
			"الحمد لله الذي أطعمني هذا، ورزقنيه من غير حول مني ولا قوة",
			"الحمد لله حمدا كثيرا طيبا مباركا فيه" };
	public int[] renmeviaMo9repe = { 1, 1 };
	public int[] renmeviaMo9Sound = { R.raw.renmevia_mo9_1, R.raw.renmevia_mo9_2 };

	// Travel.
	public String[] renmeviaMo10 = {
			"الله أكبر",
			"سبحان الذي سخر لنا هذا وما كنا له مقرنين، وإنا إلى ربنا لمنقلبون" };
	/**
	 * Along with renmeviaMo2, this is one of the two second-menu lists with a count above 1: its
	 * first item is stepped three times.
	 */
	public int[] renmeviaMo10repe = { 3, 1 };
	public int[] renmeviaMo10Sound = { R.raw.renmevia_mo10_1, R.raw.renmevia_mo10_2 };

	// Restroom.
	public String[] renmeviaMo11 = {
			"بسم الله، اللهم إني أعوذ بك من الخبث والخبائث",
			"غفرانك" };
	public int[] renmeviaMo11repe = { 1, 1 };
	public int[] renmeviaMo11Sound = { R.raw.renmevia_mo11_1, R.raw.renmevia_mo11_2 };

	// Clothes.
	public String[] renmeviaMo12 = {
			"الحمد لله الذي كساني هذا الثوب ورزقنيه من غير حول مني ولا قوة",
			"اللهم لك الحمد أنت كسوتنيه، أسألك من خيره وخير ما صنع له" };
	public int[] renmeviaMo12repe = { 1, 1 };
	public int[] renmeviaMo12Sound = { R.raw.renmevia_mo12_1, R.raw.renmevia_mo12_2 };

	// Rain.
	public String[] renmeviaMo13 = {
			"اللهم صيبا نافعا",
			"مطرنا بفضل الله ورحمته" };
	public int[] renmeviaMo13repe = { 1, 1 };
	public int[] renmeviaMo13Sound = { R.raw.renmevia_mo13_1, R.raw.renmevia_mo13_2 };

	// Distress.
	public String[] renmeviaMo14 = {
			"لا إله إلا الله العظيم الحليم، لا إله إلا الله رب العرش العظيم",
			"الله الله ربي لا أشرك به شيئا" };
	public int[] renmeviaMo14repe = { 1, 1 };
	public int[] renmeviaMo14Sound = { R.raw.renmevia_mo14_1, R.raw.renmevia_mo14_2 };

	// Adhan (shown with tit_ad_mo_16).
	public String[] renmeviaMo15 = {
			"أشهد أن لا إله إلا الله وحده لا شريك له، وأن محمدا عبده ورسوله، رضيت بالله ربا، وبمحمد رسولا، وبالإسلام دينا",
			"اللهم رب هذه الدعوة التامة، والصلاة القائمة، آت محمدا الوسيلة والفضيلة" };
	public int[] renmeviaMo15repe = { 1, 1 };
	public int[] renmeviaMo15Sound = { R.raw.renmevia_mo15_1, R.raw.renmevia_mo15_2 };

	// Anger (shown with tit_ad_mo_15).
	public String[] renmeviaMo16 = {
			"أعوذ بالله من الشيطان الرجيم",
			"اللهم اغفر لي ذنبي، وأذهب غيظ قلبي" };
	public int[] renmeviaMo16repe = { 1, 1 };
	/**
	 * The last list's clips. As with every list after the first four, the reader's total image
	 * shows numberImages[26], the image of 27, rather than this list's length, as ReaderTest
	 * checks.
	 */
	public int[] renmeviaMo16Sound = { R.raw.renmevia_mo16_1, R.raw.renmevia_mo16_2 };
}
