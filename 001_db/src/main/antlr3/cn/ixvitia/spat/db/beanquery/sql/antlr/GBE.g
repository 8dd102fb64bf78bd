/**
 * GBE条件表达式：以实体字段名书写的条件，转换为带?的SQL、字段、值及条件树。
 * 例：orgName = 'a' and (orglevel > 1 or city in ('bj', "sh"))
 */
grammar GBE;

@header {
package cn.ixvitia.spat.db.beanquery.sql.antlr;

import cn.ixvitia.spat.db.beanquery.Mapping;
import cn.ixvitia.spat.db.beanquery.sql.SqlTree;

import java.util.ArrayList;
import java.util.List;
}

@lexer::header {
package cn.ixvitia.spat.db.beanquery.sql.antlr;
}

@lexer::members {
	// 词法错误直接抛出
	public void reportError(RecognitionException e) {
		throw new IllegalArgumentException("GBE expression error: " + getErrorMessage(e, getTokenNames()), e);
	}
}

@members {
	private Mapping mapping;
	private StringBuilder sql = new StringBuilder();
	private List<String> field = new ArrayList<String>();
	private List<Object> values = new ArrayList<Object>();
	private List<Object> sqlTree = new ArrayList<Object>();
	// 括号层级，最外层为1
	private int level = 1;

	public void setMapping(Mapping mapping) {
		this.mapping = mapping;
	}

	public String getSql() {
		return sql.toString();
	}

	public List<String> getField() {
		return field;
	}

	public List<Object> getValues() {
		return values;
	}

	public List<Object> getSqlTree() {
		return sqlTree;
	}

	// 语法错误直接抛出，不做恢复
	public void reportError(RecognitionException e) {
		throw new IllegalArgumentException("GBE expression error: " + getErrorMessage(e, getTokenNames()), e);
	}

	private void addValue(String name, String value) {
		field.add(name);
		values.add(value);
	}
}

logicalExpression
	:	expression EOF
	;

expression
	:	term (c=(AND | OR) { String s = $c.text.toLowerCase(); sql.append(' ').append(s).append(' '); sqlTree.add(s); } term)*
	;

term
	:	LPAREN { sql.append('('); level++; } expression RPAREN { sql.append(')'); level--; }
	|	predicate
	;

predicate
@init { int count = 0; }
@after { sqlTree.add(new SqlTree($f.text, count, level)); }
	:	f=FIELD { sql.append(mapping.get($f.text)); }
		(	o=operator v=value { sql.append(' ').append($o.op).append(" ?"); addValue($f.text, $v.v); count = 1; }
		|	IN LPAREN { sql.append(" in ("); }
			v=value { sql.append('?'); addValue($f.text, $v.v); count++; }
			(COMMA v=value { sql.append(", ?"); addValue($f.text, $v.v); count++; })*
			RPAREN { sql.append(')'); }
		)
	;

operator returns [String op]
	:	t=(EQ | NE | GT | GE | LT | LE) { $op = $t.text; }
	|	EQEQ { $op = "="; }
	|	LIKE { $op = "like"; }
	;

value returns [String v]
	:	STRING { $v = $STRING.text.substring(1, $STRING.text.length() - 1); }
	|	NUMBER { $v = $NUMBER.text; }
	;

AND	:	('a'|'A') ('n'|'N') ('d'|'D');
OR	:	('o'|'O') ('r'|'R');
IN	:	('i'|'I') ('n'|'N');
LIKE	:	('l'|'L') ('i'|'I') ('k'|'K') ('e'|'E');
EQEQ	:	'==';
EQ	:	'=';
NE	:	'!=' | '<>';
GE	:	'>=';
GT	:	'>';
LE	:	'<=';
LT	:	'<';
LPAREN	:	'(';
RPAREN	:	')';
COMMA	:	',';
FIELD	:	('a'..'z'|'A'..'Z'|'_') ('a'..'z'|'A'..'Z'|'0'..'9'|'_'|'.')*;
NUMBER	:	'-'? ('0'..'9')+ ('.' ('0'..'9')+)?;
STRING	:	'\'' (~'\'')* '\'' | '"' (~'"')* '"';
WS	:	(' '|'\t'|'\r'|'\n')+ { $channel = HIDDEN; };
