package unnamed

import kotlinx.serialization.json.JsonElement

// The next token decides how the element is read; objects recurse through the scope.
fun JsonElementParser.ReadJsonElementLambda(): suspend RecursionScope.(Unit) -> JsonElement = {
    when (lexer.peekNextToken().toInt()) {
        // Tokens 1 and 0 both read a primitive value and differ only in the flag passed. Any other
        // token fails through the lexer.
        1 -> readValue(true)
        0 -> readValue(false)
        6 -> readObject()
        8 -> readArray()
        else -> lexer.fail("Can't begin reading element, unexpected token")
    }
}
