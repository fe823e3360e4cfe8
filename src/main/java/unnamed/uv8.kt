package unnamed

// Names the first commit's StateHolder4 uses and that are declared nowhere else.

/**
 * What StateHolder4 holds (one of the test section's scoped definitions, which SwitchFunction
 * case 24 registers through DefinitionFactory3(19); no file holds that factory's body). No file
 * builds one or calls a member of it, so which class the shortened name stands for can't be told
 * from the tree and no member is known.
 */
interface uv8
